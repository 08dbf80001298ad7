// Stand-in for the outside fleet foundation library: a container whose texts can be selected by dragging.
package fleet.compose.foundation.text.selection

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.selection.LocalSelection
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusElement
import androidx.compose.ui.focus.FocusTarget
import elnovia.ElnoviaContext
import elnovia.impl.withLocals
import elnovia.remember
import elnovia.ui.events.PointerEvent
import elnovia.ui.events.onPointer
import java.awt.GraphicsEnvironment
import java.awt.Toolkit
import java.awt.datatransfer.StringSelection
import java.awt.event.KeyEvent.VK_C

/** Dragging across the texts inside selects characters; Ctrl+C copies them. */
fun ElnoviaContext.NoriaSelectionContainer(content: ElnoviaContext.() -> Unit) {
    val selection = remember { Selection() }
    selection.clearTexts()
    val target = remember { FocusTarget() }
    target.onKey = { e ->
        val copy = e.ctrl && e.code == VK_C
        if (copy && !GraphicsEnvironment.isHeadless()) {
            Toolkit.getDefaultToolkit().systemClipboard.setContents(StringSelection(selection.selectedText()), null)
        }
        copy
    }
    val root = frame.root
    Box(Modifier.then(FocusElement(target)).onPointer { _, e ->
        when (e.kind) {
            PointerEvent.Kind.Press -> selection.positionAt(e.x, e.y).let { selection.anchor = it; selection.focus = it }
            PointerEvent.Kind.Drag -> selection.focus = selection.positionAt(e.x, e.y)
            else -> {}
        }
        root.invalidate()
        true
    }) {
        withLocals(mapOf(LocalSelection to selection), content)
    }
}
