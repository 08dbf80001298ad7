/*
 * Shows the current total width as text, then below it a resizable spacer area from
 * SpacerResizableEdgeLambda framed by a themed surface. The label and the area use the same
 * totalSizeState cell: it is read here and passed on to the Resizable. Each part gets its own
 * scope, 908 then 912.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import fleet.compose.theme.components.Thickness
import fleet.compose.theme.components.UiText
import fleet.compose.theme.getTheme
import fleet.compose.theme.keys.ThemeKeys
import fleet.compose.theme.layout.ProposedSize
import fleet.compose.theme.surface
import elnovia.StateCell
import elnovia.impl.Runtime
import elnovia.ui.withModifier

class SurfaceColumnLambda(private val totalSizeState: StateCell<ProposedSize>): Function1<ColumnScope, Unit> {

    override fun invoke(column: ColumnScope) {

        Runtime.enterScope(column, 908)
        val totalSize = column.read(totalSizeState)
        // width must be non-null or !! throws; 200dp shows as 200.0.dp.
        val totalWidth = totalSize.width!!
        column.UiText("Total width: ${totalWidth}")
        Runtime.exitScope(column)
        Runtime.enterScope(column, 912)
        // Unlike TotalWidthColumnLambda, which chains background and border, this frames the area
        // with one surface modifier. That modifier takes the popup background, regular thickness,
        // the theme's border color and a rectangle shape.
        column.withModifier(
            Modifier.surface(column.getTheme().get(ThemeKeys.popupBackground),
                Thickness.regular,
                column.getTheme().get(ThemeKeys.border),
                RectangleShape),
            Runtime.closure(arrayOf<Any?>(totalSizeState), SpacerResizableEdgeLambda(totalSizeState)))
        Runtime.exitScope(column)
    }
}
