// Stand-in for the outside Compose-style foundation API: background, border, Image.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.DrawElement
import androidx.compose.ui.unit.Dp
import elnovia.ElnoviaContext
import elnovia.impl.emit
import java.awt.BasicStroke
import java.awt.RenderingHints
import java.awt.geom.AffineTransform

/** Fills the area of its place in the chain, behind the content. */
fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = then(DrawElement(true) { g, w, h, d ->
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
    g.color = color.toAwt()
    g.fill(shape.outline(w.toFloat(), h.toFloat(), d))
})

/** Strokes the inside edge of the area of its place in the chain, over the content. */
fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = then(DrawElement(false) { g, w, h, d ->
    val px = d.px(width).toFloat()
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
    g.color = color.toAwt()
    g.stroke = BasicStroke(px)
    val outline = shape.outline(maxOf(0f, w - px), maxOf(0f, h - px), d)
    g.draw(AffineTransform.getTranslateInstance(px / 2.0, px / 2.0).createTransformedShape(outline))
})

/** Paints [painter] over the size that the modifier gives, or the painter's own size. */
fun ElnoviaContext.Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier) {
    emit(modifier, { _, c ->
        layout(c.constrainWidth(maxOf(c.minWidth, painter.width)), c.constrainHeight(maxOf(c.minHeight, painter.height))) {}
    }, paint = { g, w, h -> painter.paint(g, w, h) })
}
