/*
 * Wraps a Root in a Swing frame. The panel paints the root whenever Swing repaints it, and AWT
 * mouse, wheel, key and resize events become the program's own event types and go to the root. The
 * root asks for work through two callbacks: onInvalidate queues a panel repaint on the event
 * dispatch thread, and onFrame starts a one-shot timer that invalidates the root once more. URL
 * opening goes through a WindowManager composition local, which defaults to the desktop browser.
 */
package elnovia.ui.loop

import elnovia.ElnoviaContext
import elnovia.impl.Root
import elnovia.ui.events.KeyEvent
import elnovia.ui.events.PointerEvent
import java.awt.Desktop
import java.awt.Dimension
import java.awt.Graphics
import java.awt.Graphics2D
import java.awt.event.ComponentAdapter
import java.awt.event.KeyAdapter
import java.awt.event.MouseAdapter
import java.awt.event.MouseWheelEvent
import java.net.URI
import javax.swing.JFrame
import javax.swing.JPanel
import javax.swing.SwingUtilities
import javax.swing.Timer
import java.awt.event.KeyEvent as AwtKey
import java.awt.event.MouseEvent as AwtMouse

/** What a window manager does for the program. */
interface WindowManager {
    /** Opens [url] in the desktop browser where AWT offers one, else prints it. */
    fun openUrl(url: String)
}

object DesktopWindowManager : WindowManager {
    override fun openUrl(url: String) {
        // Both checks are needed: Desktop.getDesktop() throws when the desktop is unsupported, and
        // a supported desktop may still lack BROWSE.
        if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
            Desktop.getDesktop().browse(URI(url))
        } else {
            // Stand-in for a browser where the machine has none.
            println("Open: $url")
        }
    }
}

/**
 * With this default, contexts that provide no manager still use the desktop browser; tests replace
 * it through CompositionLocalProvider to record URLs instead.
 */
val LocalWindowManager = androidx.compose.runtime.ProvidableCompositionLocal<WindowManager>(DesktopWindowManager)

fun ElnoviaContext.getWindowManager(): WindowManager = getCurrent(LocalWindowManager)

/** An AWT frame around a [Root]: it paints the root and hands it mouse, wheel, key and resize events. */
class ElnoviaWindow(title: String, content: ElnoviaContext.() -> Unit) {
    val root = Root(content)
    private val panel = object : JPanel() {
        override fun paintComponent(g: Graphics) {
            root.paint(g as Graphics2D)
        }
    }
    val frame = JFrame(title)

    init {
        // invokeLater moves the repaint onto the event dispatch thread, so calling invalidate only
        // queues a repaint and Swing may merge repeated requests.
        root.onInvalidate = { SwingUtilities.invokeLater { panel.repaint() } }
        // Each frame request starts a single-shot 16 ms Swing timer whose tick invalidates the
        // root. Because isRepeats is false, one request gives one invalidation, so frames continue
        // only while the root keeps calling onFrame.
        root.onFrame = { Timer(16) { root.invalidate() }.apply { isRepeats = false }.start() }
        // The first size comes from the root, and pack() below sizes the frame to fit it.
        panel.preferredSize = Dimension(root.width, root.height)
        panel.isFocusable = true
        // Without this, AWT would consume Tab and Shift+Tab for its own focus traversal, and they
        // would never reach the key listener or the root's focus order.
        panel.focusTraversalKeysEnabled = false
        val mouse = object : MouseAdapter() {
            // Meta counts as Control, so Command-style modifiers reach the root as the same flag.
            // The wheel amount is 0 for every event kind except Wheel.
            fun send(kind: PointerEvent.Kind, e: AwtMouse, wheel: Int = 0) =
                root.pointer(PointerEvent(kind, e.x, e.y, e.clickCount, e.isShiftDown, e.isControlDown || e.isMetaDown, wheel))

            override fun mousePressed(e: AwtMouse) {
                // Taking focus on press makes the following keys go to this panel.
                panel.requestFocusInWindow()
                send(PointerEvent.Kind.Press, e)
            }

            override fun mouseDragged(e: AwtMouse) = send(PointerEvent.Kind.Drag, e)
            override fun mouseReleased(e: AwtMouse) = send(PointerEvent.Kind.Release, e)
            override fun mouseWheelMoved(e: MouseWheelEvent) = send(PointerEvent.Kind.Wheel, e, e.wheelRotation)
        }
        // One MouseAdapter serves all three listener kinds because it implements the button,
        // motion and wheel interfaces.
        panel.addMouseListener(mouse)
        panel.addMouseMotionListener(mouse)
        panel.addMouseWheelListener(mouse)
        panel.addKeyListener(object : KeyAdapter() {
            override fun keyPressed(e: AwtKey) {
                // Control characters, such as those of Enter, Tab or Backspace, are replaced by
                // CHAR_UNDEFINED. The root then sees those keys only through keyCode, never as
                // typed text.
                val char = if (e.keyChar == AwtKey.CHAR_UNDEFINED || e.keyChar.isISOControl()) AwtKey.CHAR_UNDEFINED else e.keyChar
                root.key(KeyEvent(e.keyCode, char, e.isShiftDown, e.isControlDown || e.isMetaDown))
            }
        })
        panel.addComponentListener(object : ComponentAdapter() {
            // The root is resized to the panel's current size, not to the window size, so frame
            // decorations are not counted.
            override fun componentResized(e: java.awt.event.ComponentEvent) = root.resize(panel.width, panel.height)
        })
        // Closing the frame ends the JVM.
        frame.defaultCloseOperation = JFrame.EXIT_ON_CLOSE
        frame.contentPane.add(panel)
        frame.pack()
        frame.isVisible = true
    }
}
