/*
 * Lays out three half-transparent bars, each 40dp high: fixed 120dp red and green ends with a
 * weighted blue middle. For example, if the row is 400dp wide, the blue bar gets 400 − 120 − 120 =
 * 160dp.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fleet.compose.theme.graphics.applyAlpha

internal object LayoutExample6RowContent : (RowScope) -> Unit {
    override fun invoke(context: RowScope) {
        context.Box(Modifier.size(120.dp, 40.dp).background(Color.Red.applyAlpha(0.5f)))
        // The middle box takes whatever width is left between the two fixed ones.
        context.Box(with(context) { Modifier.weight(1f) }.height(40.dp)
            .background(Color.Blue.applyAlpha(0.5f)))
        context.Box(Modifier.size(120.dp, 40.dp).background(Color.Green.applyAlpha(0.5f)))
    }
}
