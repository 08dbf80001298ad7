/*
 * Draws two images from solid red ColorPainters, one 20 dp square and one 50 dp square, so the
 * same painter appears at two sizes. Both pass null as the content description, and each sits in
 * its own scope.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image

import elnovia.impl.Runtime

internal object ComposeImageRowPainters : (RowScope) -> Unit {
    override fun invoke(row: RowScope) {
        Runtime.enterScope(row, 417)
        row.Image(
            ColorPainter(Color.Red), null, Modifier.size(20.dp)
        )
        Runtime.exitScope(row)
        Runtime.enterScope(row, 418)
        row.Image(
            ColorPainter(Color.Red), null, Modifier.size(50.dp)
        )
        Runtime.exitScope(row)
    }
}
