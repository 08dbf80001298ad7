/*
 * Draws two nested coloured frames around an empty 40 dp square to show that a modifier chain is
 * applied from the outside in.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import fleet.compose.theme.components.Thickness

import elnovia.ElnoviaContext

internal val ComposeLayoutExample3: ElnoviaContext.() -> Unit = {
    Column {
        // Sizes build outward from the inner 40 dp. Padding of 80 on each side makes 200, framed
        // in red. Padding of 30 makes 260, framed in black. Padding of 10 makes 280, and the green
        // background, applied first, fills all 280 dp.
        Spacer(
            Modifier
                .background(Color.Green)
                .padding(10.dp)
                .border(Thickness.Regular, Color.Black)
                .padding(30.dp)
                .border(Thickness.Regular, Color.Red)
                .padding(80.dp)
                .size(
                    40.dp, 40.dp
                )
        )
    }
}
