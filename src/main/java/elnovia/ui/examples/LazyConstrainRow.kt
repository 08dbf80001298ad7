/*
 * Fills the header row with a 12dp leading gap followed by a fixed text label.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.UiText

internal object LazyConstrainRow : (RowScope) -> Unit {
    override fun invoke(context: RowScope) {
        // The spacer comes first, so the text starts 12dp in from the row's start.
        context.Spacer(Modifier.width(12.dp))
        context.UiText("TEXT")
    }
}
