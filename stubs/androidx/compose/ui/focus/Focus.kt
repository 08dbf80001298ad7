// Stand-in for the outside Compose-style focus API.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Node
import elnovia.ui.events.KeyEvent

/** One focusable control; remembered so that focus stays on it across passes. */
class FocusTarget {
    var onKey: (KeyEvent) -> Boolean = { false }
}

class FocusElement(val target: FocusTarget) : Modifier.Element

/** Takes every control inside out of the focus order. */
object NonFocusableElement : Modifier.Element

/** The window side of focus. */
interface FocusHost {
    val pass: Int
    fun focusIn(node: Node)
    fun capture(node: Node)
    fun free()
}

class FocusRequester {
    private var node: Node? = null
    private var host: FocusHost? = null
    private var pass = -1

    /** The first node a pass attaches this requester to is the one it focuses into. */
    fun attach(node: Node, host: FocusHost) {
        if (host.pass == pass) return
        pass = host.pass
        this.node = node
        this.host = host
    }

    /** Focuses the first focusable control inside the attached node. */
    fun requestFocus() {
        host?.focusIn(node ?: return)
    }

    /** Focuses as [requestFocus] does, then keeps focus there until [freeFocus]. */
    fun captureFocus() {
        host?.capture(node ?: return)
    }

    fun freeFocus() {
        host?.free()
    }
}

class FocusRequesterElement(val requester: FocusRequester) : Modifier.Element

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = then(FocusRequesterElement(focusRequester))
