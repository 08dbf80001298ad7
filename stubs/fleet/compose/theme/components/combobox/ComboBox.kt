// Stand-in for the outside fleet component library: the combo box.
package fleet.compose.theme.components.combobox

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import elnovia.ElnoviaContext
import elnovia.remember
import elnovia.ui.Popup
import elnovia.ui.components.TextInputModel
import elnovia.ui.components.list.ListModel
import elnovia.ui.components.list.Matcher
import elnovia.ui.components.list.listView
import elnovia.ui.components.textInput
import fleet.compose.theme.getTheme
import fleet.compose.theme.keys.ThemeKeys
import java.awt.event.KeyEvent.VK_DOWN
import java.awt.event.KeyEvent.VK_ENTER
import java.awt.event.KeyEvent.VK_ESCAPE
import java.awt.event.KeyEvent.VK_UP

/**
 * A text field over a popup list: typing filters the rows of [list] and opens it, Up/Down move the
 * selection, Enter or a click picks a row and puts its title into the field.
 */
fun ElnoviaContext.ComboBox(text: TextInputModel, list: ListModel, modifier: Modifier = Modifier, useTestFont: Boolean = false) =
    ComboBoxBase(text, list, modifier, useTestFont, 13f, 220.dp)

fun ElnoviaContext.LargeComboBox(text: TextInputModel, list: ListModel, modifier: Modifier = Modifier, useTestFont: Boolean = false) =
    ComboBoxBase(text, list, modifier, useTestFont, 15f, 280.dp)

private fun ElnoviaContext.ComboBoxBase(text: TextInputModel, list: ListModel, modifier: Modifier, useTestFont: Boolean, fontSize: Float, width: Dp) {
    val open = remember { booleanArrayOf(false) }
    val root = frame.root
    val typed = text.text
    list.matcher = Matcher(typed)
    val rows = list.visible()
    fun pick(index: Int) {
        text.text = list.item(index).title
        text.caret = text.text.length
        list.selected = setOf(index)
        open[0] = false
        root.invalidate()
    }
    val style = TextStyle(fontSize = fontSize.sp, fontFamily = if (useTestFont) FontFamily.Monospace else null)
    Box(modifier.width(width)) {
        textInput(text, Modifier.width(width), style = style, onKey = { e ->
            val at = rows.indexOf(list.selected.firstOrNull() ?: -1)
            when (e.code) {
                VK_DOWN, VK_UP -> {
                    open[0] = true
                    val next = (if (e.code == VK_DOWN) at + 1 else at - 1).coerceIn(0, maxOf(0, rows.size - 1))
                    if (rows.isNotEmpty()) list.selected = setOf(rows[next])
                    root.invalidate()
                    true
                }
                VK_ENTER -> (open[0] && at >= 0).also { if (it) pick(rows[at]) }
                VK_ESCAPE -> open[0].also { open[0] = false; root.invalidate() }
                else -> {
                    open[0] = true
                    false
                }
            }
        })
        if (open[0] && rows.isNotEmpty()) Popup({ open[0] = false; root.invalidate() }) {
            listView(
                list,
                Modifier.width(width).height((minOf(rows.size, 8) * 28 + 8).dp)
                    .background(getTheme()[ThemeKeys.popupBackground]).border(1.dp, getTheme()[ThemeKeys.border]).padding(vertical = 4.dp),
                onPick = ::pick,
            )
        }
    }
}
