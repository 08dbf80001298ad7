/*
 * Shows the stored total width as a label, then draws the resizable row inside a themed background
 * and border. The one state cell is read here for the label and passed unchanged to
 * LayoutExample6WithModifier, so the label and the resizable area share a single size value.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import fleet.compose.theme.components.Thickness
import fleet.compose.theme.components.UiText
import fleet.compose.theme.keys.ThemeKeys
import fleet.compose.theme.layout.ProposedSize
import fleet.compose.theme.theme
import elnovia.StateCell
import elnovia.ui.withModifier

internal class LayoutExample6Column(private val totalSizeState: StateCell<ProposedSize>) : (ColumnScope) -> Unit {
    override fun invoke(context: ColumnScope) {
        // The label throws if the stored width is null, and 200dp shows as 200.0.dp.
        context.UiText("Total width: ${context.read(totalSizeState).width!!}")
        // The background comes before the border in the chain, so the border is drawn on top of
        // it.
        var modifier: Modifier = Modifier
        modifier = modifier.background(context.theme[ThemeKeys.PopupBackground])
        modifier = modifier.border(Thickness.Regular, context.theme[ThemeKeys.Border])
        context.withModifier(modifier) {
            LayoutExample6WithModifier(totalSizeState = totalSizeState)(this)
        }
    }
}
