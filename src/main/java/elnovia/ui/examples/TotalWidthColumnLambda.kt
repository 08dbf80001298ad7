/*
 * Shows the current total width as text, then below it the resizable row of weighted boxes from
 * ResizableEdgeLambda. That row sits on the theme's popup background with a regular-thickness
 * border. The width comes from totalSizeState, the same cell passed through ResizableEdgeLambda to
 * Resizable, so label and area share one size value.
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
import fleet.compose.theme.getTheme
import elnovia.StateCell
import elnovia.impl.Runtime
import elnovia.ui.withModifier

class TotalWidthColumnLambda(private val totalSizeState: StateCell<ProposedSize>): Function1<ColumnScope, Unit> {

    override fun invoke(column: ColumnScope) {

        Runtime.enterScope(column, 900)
        val totalSize = column.read(totalSizeState)
        // width must be non-null or !! throws; 200dp shows as 200.0.dp.
        val totalWidth = totalSize.width!!
        column.UiText("Total width: ${totalWidth}")
        Runtime.exitScope(column)
        Runtime.enterScope(column, 905)
        // Background is applied before border, so the themed border is drawn on top of the filled
        // area.
        column.withModifier(
            Modifier.background(column.getTheme().get(ThemeKeys.popupBackground)).border(width=Thickness.regular,
                color=column.getTheme().get(ThemeKeys.border)),
            Runtime.closure(arrayOf<Any?>(totalSizeState), ResizableEdgeLambda(totalSizeState)))
        Runtime.exitScope(column)
    }
}
