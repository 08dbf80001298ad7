package elnovia.impl

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequesterElement
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.Node
import androidx.compose.ui.platform.LocalDensity
import elnovia.ElnoviaContext

/** Slots of one window: a slot is (key path, call order in it); slots a pass does not visit are dropped. */
class ElnoviaState {
    private data class Path(val parent: Path?, val key: Any?, val n: Int)
    private class Level(val path: Path?) {
        var slots = 0
        val seen = HashMap<Any?, Int>()
    }

    private var old = HashMap<Any, Any?>()
    private var cur = HashMap<Any, Any?>()
    private val stack = ArrayList<Level>()

    internal fun begin() {
        stack.clear()
        stack.add(Level(null))
    }

    internal fun end() {
        old = cur
        cur = HashMap()
    }

    internal fun enter(key: Any?) {
        val top = stack.last()
        val n = top.seen.merge(key, 1, Int::plus)!!
        stack.add(Level(Path(top.path, key, n)))
    }

    internal fun exit() {
        stack.removeAt(stack.size - 1)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> slot(init: () -> T): T {
        val top = stack.last()
        val id = Pair(top.path, top.slots++)
        val value = if (old.containsKey(id)) old[id] as T else init()
        cur[id] = value
        return value
    }
}

fun ElnoviaState.enterScope(key: Any?) = enter(key)

fun ElnoviaState.exitScope() = exit()

object Runtime {
    fun enterScope(context: ElnoviaContext, key: Any?) = context.elnoviaState!!.enter(key)

    fun exitScope(context: ElnoviaContext) = context.elnoviaState!!.exit()

    /** The captures are what [fn] reads from outside; the function itself is returned. */
    fun <T> closure(captures: Array<out Any?>, fn: T): T = fn
}

/** The window root, the node receiving children, and the composition locals in force. */
class Frame(val root: Root, val node: Node, val locals: Map<CompositionLocal<*>, Any?>) {
    @Suppress("UNCHECKED_CAST")
    fun <T> local(local: CompositionLocal<T>): T = if (locals.containsKey(local)) locals[local] as T else local.default
}

class Ctx(override val frame: Frame) : ElnoviaContext

/** Adds a node under the current one and composes [content] into it, with its slots under their own key. */
fun ElnoviaContext.emit(
    modifier: Modifier,
    policy: MeasurePolicy,
    paint: ((java.awt.Graphics2D, Int, Int) -> Unit)? = null,
    content: ElnoviaContext.() -> Unit = {},
): Node {
    val node = Node(modifier, policy, getCurrent(LocalDensity))
    node.paint = paint
    node.parent = frame.node
    frame.node.children.add(node)
    for (e in node.chain) if (e is FocusRequesterElement) e.requester.attach(node, frame.root)
    Runtime.enterScope(this, "node")
    try {
        Ctx(Frame(frame.root, node, frame.locals)).content()
    } finally {
        Runtime.exitScope(this)
    }
    return node
}

/** Composes [content] with [values] in force. */
fun ElnoviaContext.withLocals(values: Map<CompositionLocal<*>, Any?>, content: ElnoviaContext.() -> Unit) =
    Ctx(Frame(frame.root, frame.node, frame.locals + values)).content()
