// Stand-in for the outside fleet component library: menus, menu and split buttons, checkbox and toggle.
package fleet.compose.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Constraints
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import elnovia.state
import elnovia.ui.Popup
import elnovia.ui.events.HandlerScope
import fleet.compose.theme.getTheme
import fleet.compose.theme.keys.TextStyleKeys
import fleet.compose.theme.keys.ThemeKeys

sealed class MenuItem {
    class Action(val text: String, val action: () -> Unit) : MenuItem()
    class Header(val text: String) : MenuItem()
    class Text(val text: String) : MenuItem()
    object Separator : MenuItem()
}

/** A popup list of [items] under the control being composed, as wide as its widest item; an action runs and closes it. */
fun ElnoviaContext.Menu(items: List<MenuItem>, onClose: () -> Unit) = Popup(onClose) {
    val theme = getTheme()
    Column(
        Modifier.layout { m, c ->
            val w = m.measure(c.copy(maxWidth = Constraints.Infinity)).width
            val p = m.measure(c.copy(minWidth = w, maxWidth = w))
            layout(p.width, p.height) { p.place(0, 0) }
        }.background(theme[ThemeKeys.popupBackground]).border(1.dp, theme[ThemeKeys.border]).padding(4.dp)
            .sizeIn(minWidth = 120.dp)
    ) {
        if (items.isEmpty()) UiText("No items", Modifier.padding(6.dp), color = theme[ThemeKeys.textDisabled])
        for (item in items) when (item) {
            is MenuItem.Action -> {
                val click = clickable(Modifier.fillMaxWidth(), true) { item.action(); onClose() }
                var m = click.modifier
                if (click.focused) m = m.background(theme[ThemeKeys.selection])
                Box(m.padding(horizontal = 8.dp, vertical = 4.dp)) { UiText(item.text) }
            }
            is MenuItem.Header -> UiText(item.text, Modifier.padding(horizontal = 8.dp, vertical = 4.dp), style = TextStyleKeys.Small, color = theme[ThemeKeys.textDisabled])
            is MenuItem.Text -> UiText(item.text, Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
            MenuItem.Separator -> Spacer(Modifier.padding(vertical = 3.dp).fillMaxWidth().height(1.dp).background(theme[ThemeKeys.border]))
        }
    }
}

/** A small down arrow drawn in [color]. */
internal fun ElnoviaContext.Arrow(color: Color) = Box(Modifier.size(10.dp).then(androidx.compose.ui.node.DrawElement(true) { g, w, h, _ ->
    g.color = color.toAwt()
    g.fillPolygon(intArrayOf(1, w - 1, w / 2), intArrayOf(h / 3, h / 3, h * 3 / 4), 3)
}))

/** A button that opens its menu; with [selections] the menu marks the action picked last. */
@JvmName("MenuButtonWithContext")
fun MenuButton(context: ElnoviaContext, text: String, items: List<MenuItem>, selections: Boolean = true) = with(context) {
    val open = state { false }
    val picked = state<String?> { null }
    Box {
        ButtonBase(Modifier, text, onClick = { open.update { !it } }, trailing = {
            Spacer(Modifier.width(6.dp))
            Arrow(getTheme()[ThemeKeys.text])
        })
        if (read(open)) Menu(items.map { item ->
            if (!selections || item !is MenuItem.Action) item
            else MenuItem.Action((if (read(picked) == item.text) "✓ " else "   ") + item.text) { picked.value = item.text; item.action() }
        }) { open.value = false }
    }
}

/** The main part calls [onClick]; the arrow part opens the menu of [items]. */
@JvmName("SplitButtonWithContext")
fun SplitButton(
    context: ElnoviaContext,
    text: String,
    enabled: Boolean = true,
    items: List<MenuItem>,
    style: ButtonStyle = ButtonStyle.Default,
    onClick: HandlerScope.() -> Unit,
) = with(context) {
    val open = state { false }
    Row(verticalAlignment = Alignment.CenterVertically) {
        ButtonBase(Modifier, text, enabled = enabled, style = style, onClick = onClick)
        Spacer(Modifier.width(1.dp))
        Box {
            ButtonBase(Modifier, null, enabled = enabled, style = style, onClick = { open.update { !it } }, trailing = {
                Arrow(if (enabled) style.content else getTheme()[ThemeKeys.textDisabled])
            })
            if (read(open)) Menu(items) { open.value = false }
        }
    }
}

/** A button that stays pressed while [checked]; a click reports the flipped value. */
fun ElnoviaContext.ToggleButton(checked: Boolean, onCheckedChange: (Boolean) -> Unit, text: String) =
    ButtonBase(Modifier, text, style = if (checked) ButtonStyle.Primary else ButtonStyle.Default, onClick = { onCheckedChange(!checked) })
