/*
 * Draws one 400 by 40dp spacer in a row, with a half-transparent red fill and a 3dp solid red
 * border.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fleet.compose.theme.graphics.applyAlpha
import elnovia.impl.Runtime

object SpacerRowLambda: Function1<RowScope, Unit> {

    override fun invoke(row: RowScope) {

        Runtime.enterScope(row, 909)
        // fill=false lets the spacer be narrower than its weighted share: as the only weighted
        // child it gets the whole row, so a 600dp row leaves it at 400dp, while a 220dp row
        // squeezes it to 220dp.
        row.Spacer(
            with(row) {
                Modifier.size(width=400.dp,
                    height=40.dp).weight(weight=1f, fill=false)
            }.background(Color.Red.applyAlpha(0.5f)).border(width=3.dp,
                color=Color.Red))
        Runtime.exitScope(row)
    }
}
