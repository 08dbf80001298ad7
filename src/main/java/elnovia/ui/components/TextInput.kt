/*
 * Edits one line of text. TextInputModel keeps the text and the caret in two state cells, so a
 * change marks the window for recomposition, and textInput draws a bordered box over a text node.
 * A press focuses the box through its focus element and moves the caret to the pressed character.
 * Keys reach the field's focus target, which offers them to the caller's onKey first and to the
 * model after. While the box is focused, the caret is painted as a one-pixel line over the text.
 */
package elnovia.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.text.TextNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusElement
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusTarget
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.node.Node
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import elnovia.StateCell
import elnovia.remember
import elnovia.state
import elnovia.ui.events.KeyEvent
import elnovia.ui.events.PointerEvent
import elnovia.ui.events.onPointer
import java.awt.event.KeyEvent.CHAR_UNDEFINED
import java.awt.event.KeyEvent.VK_BACK_SPACE
import java.awt.event.KeyEvent.VK_DELETE
import java.awt.event.KeyEvent.VK_END
import java.awt.event.KeyEvent.VK_HOME
import java.awt.event.KeyEvent.VK_LEFT
import java.awt.event.KeyEvent.VK_RIGHT

/** The text of a field and its caret; editing keys change both. */
class TextInputModel(private val textCell: StateCell<String>, private val caretCell: StateCell<Int>) {
    var text: String
        get() = textCell.value
        set(v) {
            // Setting caret to itself clamps the stored caret into the new text. With caret 3,
            // setting the text to "a" stores 1.
            textCell.value = v
            caret = caret
        }
    /**
     * Reads clamp again, so the caret stays in range even if the text cell changes by another
     * route.
     */
    var caret: Int
        get() = caretCell.value.coerceIn(0, text.length)
        set(v) {
            caretCell.value = v.coerceIn(0, text.length)
        }

    /** Applies an editing key; returns whether it was one. */
    fun key(e: KeyEvent): Boolean {
        val c = caret
        when {
            e.code == VK_BACK_SPACE -> if (c > 0) { text = text.removeRange(c - 1, c); caret = c - 1 }
            e.code == VK_DELETE -> if (c < text.length) text = text.removeRange(c, c + 1)
            // Left at 0 and Right at the end ask for positions that the setter clamps back, yet
            // they still count as handled.
            e.code == VK_LEFT -> caret = c - 1
            e.code == VK_RIGHT -> caret = c + 1
            e.code == VK_HOME -> caret = 0
            e.code == VK_END -> caret = text.length
            // A character typed without Ctrl is inserted at the caret, which then moves past it.
            // Ctrl combinations fall through unhandled.
            e.char != CHAR_UNDEFINED && !e.ctrl -> { text = text.substring(0, c) + e.char + text.substring(c); caret = c + 1 }
            else -> return false
        }
        return true
    }
}

/**
 * The cells live in this call's slots, so initialText only seeds the first pass, and the caret
 * starts at its end.
 */
fun ElnoviaContext.textInputModel(initialText: String = ""): TextInputModel =
    TextInputModel(state { initialText }, state { initialText.length })

/** A one-line field over [model]: a click focuses it and moves the caret, typing edits it. */
fun ElnoviaContext.textInput(
    model: TextInputModel,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
    style: TextStyle = TextStyle(),
    onKey: (KeyEvent) -> Boolean = { false },
): String {
    // Kept in a slot so that the root's focused target is the same object across passes. onKey is
    // set again each pass, so it calls the newest lambdas.
    val target = remember { FocusTarget() }
    target.onKey = { onKey(it) || model.key(it) }
    val focused = frame.root.focused === target
    var outer = modifier.then(FocusElement(target))
    if (focusRequester != null) outer = outer.focusRequester(focusRequester)
    outer = outer
        .sizeIn(minWidth = 120.dp)
        .background(Color.White)
        .border(if (focused) 2.dp else 1.dp, if (focused) Color(0xFF3574F0) else Color.Gray)
        .padding(horizontal = 6.dp, vertical = 4.dp)
    // These are filled in while the box's content composes, and the pointer handler reads them
    // later, on a press.
    var textNode: Node? = null
    var layout: TextLayoutResult? = null
    Box(outer.onPointer { _, e ->
        val n = textNode
        // The offset is taken relative to the text node. Returning true takes the press and the
        // drags after it.
        if (e.kind == PointerEvent.Kind.Press && n != null) model.caret = layout!!.offsetAt(e.x - n.absX, e.y - n.absY)
        true
    }) {
        val (node, l) = TextNode(AnnotatedString(model.text), style)
        textNode = node
        layout = l
        if (focused) {
            val (x, top, bottom) = l.caret(model.caret)
            val base = node.paint
            node.paint = { g, w, h ->
                base?.invoke(g, w, h)
                g.color = java.awt.Color.BLACK
                g.fillRect(x, top, 1, maxOf(1, bottom - top))
            }
        }
    }
    return model.text
}

/** A field that starts at [value] and keeps what is typed into it; returns its text. */
fun ElnoviaContext.textInput(value: String, modifier: Modifier = Modifier, focusRequester: FocusRequester? = null): String =
    textInput(textInputModel(value), modifier, focusRequester)
