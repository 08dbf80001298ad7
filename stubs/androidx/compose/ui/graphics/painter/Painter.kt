// Stand-in for the outside Compose-style painter API.
package androidx.compose.ui.graphics.painter

import androidx.compose.ui.graphics.Color
import java.awt.Graphics2D

abstract class Painter {
    /** Own size in pixels, 0 where it has none. */
    open val width = 0
    open val height = 0
    abstract fun paint(g: Graphics2D, width: Int, height: Int)
}

class ColorPainter(val color: Color) : Painter() {
    override fun paint(g: Graphics2D, width: Int, height: Int) {
        g.color = color.toAwt()
        g.fillRect(0, 0, width, height)
    }
}
