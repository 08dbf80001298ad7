/*
 * Places two 40dp-high half-transparent boxes, red then green, side by side and splits the row's
 * width between them by weight, each box in its own scope.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fleet.compose.theme.graphics.applyAlpha
import elnovia.impl.Runtime

object RowWeightBoxesLambda: Function1<RowScope, Unit> {

    override fun invoke(row: RowScope) {

        Runtime.enterScope(row, 901)
        // weight exists only in RowScope, hence with(row); weights 1 and 10 give a 220dp row
        // 20dp red, 200dp green.
        row.Box(with(row) { Modifier.weight(1f) }.height(40.dp).background(Color.Red.applyAlpha(0.5f)))
        Runtime.exitScope(row)
        // The weights give the green box ten elevenths of any row width: a 110dp row gives 100dp
        // green against 10dp red.
        Runtime.enterScope(row, 902)
        row.Box(with(row) { Modifier.weight(10f) }.height(40.dp).background(Color.Green.applyAlpha(0.5f)))
        Runtime.exitScope(row)
    }
}
