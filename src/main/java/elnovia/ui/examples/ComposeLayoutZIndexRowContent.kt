/*
 * Places two texts in a row, shifting the first 20 dp right so that it overlaps the second.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import fleet.compose.theme.components.UiText

internal class ComposeLayoutZIndexRowContent(private val enabledState: MutableState<Boolean>) : (RowScope) -> Unit {
    override operator fun invoke(context: RowScope) {
        // At zIndex 1 this text draws above the red one even though it comes first; at 0 both tie
        // and the later red text draws on top.
        context.UiText(
            text = "Drawn second",
            modifier = Modifier
                .zIndex(if (isEnabled(enabledState)) 1f else 0f)
                .offset(x = 20.dp, y = 0.dp)
                .background(Color.Blue)
        )
        context.UiText(
            text = "Drawn first",
            modifier = Modifier
                .background(Color.Red)
        )
    }
}
