package elnovia.impl

import androidx.compose.foundation.layout.BoxPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusElement
import androidx.compose.ui.focus.FocusHost
import androidx.compose.ui.focus.FocusTarget
import androidx.compose.ui.focus.NonFocusableElement
import androidx.compose.ui.layout.Constraints
import androidx.compose.ui.node.Node
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import elnovia.ElnoviaContext
import elnovia.ui.events.KeyEvent
import elnovia.ui.events.PointerElement
import elnovia.ui.events.PointerEvent
import java.awt.Color
import java.awt.Graphics2D
import java.awt.event.KeyEvent.VK_TAB

/**
 * One window's content: composes [content] from the top on every change, measures it at the window
 * size, paints it, and hands it the input.
 */
class Root(private val content: ElnoviaContext.() -> Unit) : FocusHost {
    val state = ElnoviaState()
    var density = Density(1f)
    var width = 1000
        private set
    var height = 800
        private set
    var node = Node(Modifier, BoxPolicy, density)
        private set
    val effects = ArrayList<() -> Unit>()

    /** Called when something marks the window dirty; the window host schedules a repaint there. */
    var onInvalidate: () -> Unit = {}

    /** Milliseconds for animations; tests may set their own clock. */
    var clock: () -> Long = System::currentTimeMillis

    /** Called after a pass that shows an animation; the window host composes again a frame later. */
    var onFrame: () -> Unit = {}
    var frameRequested = false
    private var dirty = true
    private var laidOut = false
    override var pass = 0
        private set

    private class Overlay(val anchor: Node, val node: Node, val onDismiss: () -> Unit)
    private val overlays = ArrayList<Overlay>()

    var focused: FocusTarget? = null
        private set
    private var focusLocked = false
    private var capture: Pair<Node, PointerElement>? = null

    fun invalidate() {
        dirty = true
        laidOut = false
        onInvalidate()
    }

    fun resize(width: Int, height: Int) {
        this.width = width
        this.height = height
        laidOut = false
        onInvalidate()
    }

    /** Recomposes while something is dirty, then lays out; every input and paint starts here. */
    fun update() {
        var passes = 0
        while ((dirty || !laidOut) && passes++ < 20) {
            if (dirty) {
                dirty = false
                compose()
            }
            if (!dirty) layout()
        }
    }

    private fun compose() {
        current = this
        pass++
        overlays.clear()
        effects.clear()
        frameRequested = false
        state.begin()
        node = Node(Modifier, BoxPolicy, density)
        Ctx(Frame(this, node, mapOf(LocalDensity to density))).content()
        state.end()
        if (frameRequested) onFrame()
        if (focused != null && focusOrder().none { it.second === focused }) focused = null
        effects.toList().forEach { it() }
    }

    private fun layout() {
        laidOut = true
        node.measure(Constraints(0, width, 0, height))
        node.locate(0, 0)
        for (o in overlays) {
            o.node.measure(Constraints(0, width, 0, height))
            val x = o.anchor.absX.coerceAtMost(width - o.node.width).coerceAtLeast(0)
            val below = o.anchor.absY + o.anchor.height
            val y = if (below + o.node.height > height) maxOf(0, o.anchor.absY - o.node.height) else below
            o.node.placeAt(x, y)
            o.node.locate(x, y)
        }
    }

    /** Composes [content] as a popup below [anchor], over everything else, until a click outside calls [onDismiss]. */
    fun popup(context: ElnoviaContext, anchor: Node, onDismiss: () -> Unit, content: ElnoviaContext.() -> Unit) {
        val holder = Node(Modifier, BoxPolicy, context.getCurrent(LocalDensity))
        overlays.add(Overlay(anchor, holder, onDismiss))
        Runtime.enterScope(context, "popup")
        try {
            Ctx(Frame(this, holder, context.frame.locals)).content()
        } finally {
            Runtime.exitScope(context)
        }
    }

    /** The tree, then the popups over it. */
    val layers: List<Node> get() = listOf(node) + overlays.map { it.node }

    fun paint(g: Graphics2D) {
        update()
        g.color = Color.WHITE
        g.fillRect(0, 0, width, height)
        layers.forEach { it.paint(g) }
    }

    /** Nodes under the point, deepest first; popups lie over the rest. */
    fun hit(x: Int, y: Int): List<Node> {
        update()
        val out = ArrayList<Node>()
        for (o in overlays.asReversed()) if (o.node.hitPath(x, y, out)) return out
        node.hitPath(x, y, out)
        return out
    }

    fun pointer(e: PointerEvent) {
        update()
        when (e.kind) {
            PointerEvent.Kind.Press -> {
                val top = overlays.lastOrNull()
                if (top != null && !top.node.contains(e.x, e.y) && hit(e.x, e.y).none { it === top.node }) {
                    top.onDismiss()
                    return
                }
                val path = hit(e.x, e.y)
                path.firstOrNull { it.element<FocusElement>() != null }?.let { focus(it.element<FocusElement>()!!.target) }
                capture = null
                for (n in path) {
                    val h = n.element<PointerElement>() ?: continue
                    if (h.handler(n, e)) {
                        capture = n to h
                        break
                    }
                }
            }
            PointerEvent.Kind.Drag -> capture?.let { (n, h) -> h.handler(n, e) }
            PointerEvent.Kind.Release -> capture?.let { (n, h) -> capture = null; h.handler(n, e) }
            PointerEvent.Kind.Wheel -> for (n in hit(e.x, e.y)) {
                if (n.element<PointerElement>()?.handler?.invoke(n, e) == true) break
            }
        }
    }

    fun key(e: KeyEvent) {
        update()
        if (e.code == VK_TAB) {
            moveFocus(if (e.shift) -1 else 1)
            return
        }
        focused?.onKey?.invoke(e)
    }

    /** Focusable controls in tree order, popups last; a nonFocusable node takes out all inside it. */
    fun focusOrder(): List<Pair<Node, FocusTarget>> {
        val out = ArrayList<Pair<Node, FocusTarget>>()
        fun visit(n: Node) {
            if (n.element<NonFocusableElement>() != null) return
            n.element<FocusElement>()?.let { out.add(n to it.target) }
            n.children.forEach(::visit)
        }
        visit(node)
        overlays.forEach { visit(it.node) }
        return out
    }

    fun moveFocus(step: Int) {
        val order = focusOrder()
        if (order.isEmpty()) return
        val i = order.indexOfFirst { it.second === focused }
        val next = if (i < 0) (if (step > 0) 0 else order.size - 1) else Math.floorMod(i + step, order.size)
        focus(order[next].second)
    }

    fun focus(target: FocusTarget?) {
        if (focusLocked || target === focused) return
        focused = target
        invalidate()
    }

    override fun focusIn(node: Node) {
        val order = focusOrder()
        focus(order.firstOrNull { (n, _) -> generateSequence(n) { it.parent }.any { it === node } }?.second)
    }

    override fun capture(node: Node) {
        focusIn(node)
        focusLocked = true
    }

    override fun free() {
        focusLocked = false
    }

    companion object {
        /** The root composed last, which state made outside a context belongs to. */
        var current: Root? = null
    }
}
