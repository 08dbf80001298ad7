package elnovia.ui.events

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Node

/** The receiver of event handlers such as onClick. */
interface HandlerScope {
    companion object : HandlerScope
}

/** A pointer event at window pixel ([x], [y]). */
class PointerEvent(
    val kind: Kind,
    val x: Int,
    val y: Int,
    val clickCount: Int = 1,
    val shift: Boolean = false,
    val ctrl: Boolean = false,
    val wheel: Int = 0,
) {
    enum class Kind { Press, Drag, Release, Wheel }
}

/** A key press, by AWT key code, with the typed character if any. */
class KeyEvent(val code: Int, val char: Char = java.awt.event.KeyEvent.CHAR_UNDEFINED, val shift: Boolean = false, val ctrl: Boolean = false)

/** Handles pointer events over the node; returning true takes the press, and the drags and release after it. */
class PointerElement(val handler: (Node, PointerEvent) -> Boolean) : Modifier.Element

fun Modifier.onPointer(handler: (Node, PointerEvent) -> Boolean): Modifier = then(PointerElement(handler))
