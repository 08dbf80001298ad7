// Stand-in for the outside Compose-style graphics API: colours and shapes.
package androidx.compose.ui.graphics

import androidx.compose.ui.unit.Density
import java.awt.geom.Ellipse2D
import java.awt.geom.Rectangle2D
import java.awt.geom.RoundRectangle2D

/** A colour as 0xAARRGGBB. */
@JvmInline
value class Color(val argb: Int) {
    val alpha: Float get() = (argb ushr 24) / 255f

    fun copy(alpha: Float): Color = Color((Math.round(alpha.coerceIn(0f, 1f) * 255) shl 24) or (argb and 0xFFFFFF))

    fun toAwt() = java.awt.Color(argb, true)

    companion object {
        val Black = Color(0xFF000000.toInt())
        val White = Color(0xFFFFFFFF.toInt())
        val Red = Color(0xFFFF0000.toInt())
        val Green = Color(0xFF00FF00.toInt())
        val Blue = Color(0xFF0000FF.toInt())
        val Gray = Color(0xFF888888.toInt())
        val LightGray = Color(0xFFCCCCCC.toInt())
        val DarkGray = Color(0xFF444444.toInt())
        val Cyan = Color(0xFF00FFFF.toInt())
        val Magenta = Color(0xFFFF00FF.toInt())
        val Transparent = Color(0)
    }
}

fun Color(rgb: Long): Color = Color(rgb.toInt())

/** Gives a colour when the text paints, so the colour can change without recomposing. */
fun interface ColorProducer {
    operator fun invoke(): Color
}

/** The outline of a drawn area of the given pixel size. */
fun interface Shape {
    fun outline(width: Float, height: Float, density: Density): java.awt.Shape
}

val RectangleShape = Shape { w, h, _ -> Rectangle2D.Float(0f, 0f, w, h) }

internal val Circle = Shape { w, h, _ -> Ellipse2D.Float(0f, 0f, w, h) }

internal fun roundRect(radius: androidx.compose.ui.unit.Dp) =
    Shape { w, h, d -> RoundRectangle2D.Float(0f, 0f, w, h, 2f * d.px(radius), 2f * d.px(radius)) }
