/*
 * Drives a Root without a window so tests can act as a user: the constructor sizes and updates it,
 * queries walk the node trees of its layers, and input helpers send pointer and key events. The
 * click, drag and wheel helpers call update afterwards so the next query sees the new state;
 * press, key and type do not, but nodes updates before walking. image paints the root into an
 * offscreen ARGB image.
 */
package elnovia.ui.examples

import androidx.compose.ui.node.Node
import elnovia.impl.Root
import elnovia.ui.events.KeyEvent
import elnovia.ui.events.PointerEvent
import java.awt.image.BufferedImage

fun Node.walk(visit: (Node) -> Unit) {
    visit(this)
    children.forEach { it.walk(visit) }
}

/** Drives a root as a user would, without a window. */
class Ui(content: elnovia.ElnoviaContext.() -> Unit, width: Int = 1400, height: Int = 9000) {
    val root = Root(content).also { it.resize(width, height); it.update() }

    fun nodes(): List<Node> {
        root.update()
        val out = ArrayList<Node>()
        root.layers.forEach { it.walk(out::add) }
        return out
    }

    fun all(text: String) = nodes().filter { it.text == text }
    /**
     * Fails with up to the first 60 texts present, so a missing label shows what the screen holds.
     */
    fun find(text: String, index: Int = 0) = all(text).getOrNull(index) ?: error("No \"$text\" in ${nodes().mapNotNull { it.text }.take(60)}")

    fun press(x: Int, y: Int, shift: Boolean = false, ctrl: Boolean = false) =
        root.pointer(PointerEvent(PointerEvent.Kind.Press, x, y, shift = shift, ctrl = ctrl))

    fun click(node: Node, shift: Boolean = false, ctrl: Boolean = false) {
        // Aims at the node's centre from its absolute position; the release below carries no
        // modifier keys.
        val x = node.absX + node.width / 2
        val y = node.absY + node.height / 2
        press(x, y, shift, ctrl)
        root.pointer(PointerEvent(PointerEvent.Kind.Release, x, y))
        root.update()
    }

    fun click(text: String, index: Int = 0) = click(find(text, index))

    fun drag(fromX: Int, fromY: Int, toX: Int, toY: Int) {
        press(fromX, fromY)
        root.pointer(PointerEvent(PointerEvent.Kind.Drag, toX, toY))
        root.pointer(PointerEvent(PointerEvent.Kind.Release, toX, toY))
        root.update()
    }

    fun wheel(x: Int, y: Int, notches: Int) {
        root.pointer(PointerEvent(PointerEvent.Kind.Wheel, x, y, wheel = notches))
        root.update()
    }

    fun key(code: Int, shift: Boolean = false, ctrl: Boolean = false) = root.key(KeyEvent(code, shift = shift, ctrl = ctrl))
    /**
     * Each character is sent with key code 0, carrying the character itself.
     */
    fun type(text: String) = text.forEach { root.key(KeyEvent(0, it)) }

    fun image(): BufferedImage {
        val image = BufferedImage(root.width, root.height, BufferedImage.TYPE_INT_ARGB)
        val g = image.createGraphics()
        root.paint(g)
        g.dispose()
        return image
    }
}
