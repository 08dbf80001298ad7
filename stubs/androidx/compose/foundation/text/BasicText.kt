// Stand-in for the outside Compose-style text composables.
package androidx.compose.foundation.text

import androidx.compose.foundation.text.selection.LocalSelection
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.node.Node
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LocalFontRasterizationSettings
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.layoutText
import elnovia.ElnoviaContext
import elnovia.impl.emit
import elnovia.ui.events.PointerEvent
import elnovia.ui.events.onPointer

/** A node showing [text]; it reports its first and last baselines, and joins the selection container around it. */
fun ElnoviaContext.TextNode(
    text: AnnotatedString,
    style: TextStyle,
    modifier: Modifier = Modifier,
    color: ColorProducer? = null,
): Pair<Node, TextLayoutResult> {
    val layout = layoutText(text, style, getCurrent(LocalDensity), getCurrent(LocalFontRasterizationSettings))
    val selection = getCurrent(LocalSelection)
    var index = -1
    val node = emit(modifier, { _, c ->
        layout(c.constrainWidth(layout.width), c.constrainHeight(layout.height),
            mapOf(FirstBaseline to layout.firstBaseline, LastBaseline to layout.lastBaseline)) {}
    }, paint = { g, _, _ ->
        selection?.range(index, text.length)?.let { (a, b) ->
            g.color = java.awt.Color(0xA6, 0xD2, 0xFF)
            layout.highlight(a, b).forEach(g::fill)
        }
        layout.paint(g, color?.invoke() ?: style.color ?: Color.Black)
    })
    node.text = text.text
    if (selection != null) index = selection.register(node, layout)
    return node to layout
}

fun ElnoviaContext.BasicText(text: String, modifier: Modifier = Modifier, style: TextStyle = TextStyle(), color: ColorProducer? = null) {
    TextNode(AnnotatedString(text), style, modifier, color)
}

fun ElnoviaContext.BasicText(text: AnnotatedString, modifier: Modifier = Modifier, style: TextStyle = TextStyle(), color: ColorProducer? = null) {
    TextNode(text, style, modifier, color)
}

/** Text that reports the character offset of a click on it. */
fun ElnoviaContext.ClickableText(text: AnnotatedString, modifier: Modifier = Modifier, style: TextStyle = TextStyle(), onClick: (Int) -> Unit) {
    var layout: TextLayoutResult? = null
    // onClick fires on the press itself, whereas Compose's ClickableText reports the offset only
    // once a tap completes.
    val (node, l) = TextNode(text, style, modifier.onPointer { n, e ->
        if (e.kind == PointerEvent.Kind.Press) onClick(layout!!.offsetAt(e.x - n.absX - n.contentX, e.y - n.absY - n.contentY, character = true))
        e.kind == PointerEvent.Kind.Press
    })
    layout = l
}
