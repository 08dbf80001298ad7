// Stand-in for the outside fleet component library: the checkbox.
package fleet.compose.theme.components.checkbox

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import fleet.compose.theme.components.UiText
import fleet.compose.theme.components.clickable
import fleet.compose.theme.getTheme
import fleet.compose.theme.keys.ThemeKeys

/** A box that shows a tick when [checked]; a click reports the flipped value. */
fun ElnoviaContext.Checkbox(checked: Boolean, onCheckedChange: (Boolean) -> Unit, label: String? = null, modifier: Modifier = Modifier) {
    val click = clickable(modifier, true) { onCheckedChange(!checked) }
    val theme = getTheme()
    Row(click.modifier, verticalAlignment = Alignment.CenterVertically) {
        var box = Modifier.size(14.dp).background(if (checked) Color(0xFF3574F0) else Color.White, RoundedCornerShape(3.dp))
            .border(1.dp, if (click.focused) theme[ThemeKeys.focusRing] else theme[ThemeKeys.border], RoundedCornerShape(3.dp))
        if (checked) box = box.then(androidx.compose.ui.node.DrawElement(false) { g, w, h, _ ->
            g.color = java.awt.Color.WHITE
            g.stroke = java.awt.BasicStroke(2f)
            g.drawPolyline(intArrayOf(w / 5, w * 2 / 5, w * 4 / 5), intArrayOf(h / 2, h * 3 / 4, h / 4), 3)
        })
        Box(box)
        if (label != null) {
            Spacer(Modifier.width(6.dp))
            UiText(label)
        }
    }
}

@JvmName("CheckboxWithText")
fun ElnoviaContext.Checkbox(checked: Boolean, onCheckedChange: (Boolean) -> Unit, text: String) =
    Checkbox(checked, onCheckedChange, label = text)
