/*
 * Fills a row with one custom layout, built from the custom layout content, under size and
 * background modifiers.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class ComposeLayoutRowContent : (RowScope) -> Unit {
    override operator fun invoke(context: RowScope) {
        // sizeIn sets only maximums of 200 by 500 dp, so the layout can end up smaller than that.
        context.CustomLayout(
            modifier = Modifier
                .sizeIn(maxWidth = 200.dp, maxHeight = 500.dp)
                .background(Color.Green),
            content = ComposeLayoutCustomLayoutContent()
        )
    }
}
