/*
 * Builds link-styled text on top of the clickable helper, plus a dropdown variant that shows a
 * menu from composition state. Link takes its colour from the disabled flag and its underline from
 * the flag or from the focus state that clickable reports. DropdownLink keeps an open flag: the
 * link toggles it, and the menu's callback clears it.
 */
package elnovia.ui.text

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.TextNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import elnovia.state
import elnovia.ui.events.HandlerScope
import fleet.compose.theme.components.Arrow
import fleet.compose.theme.components.MenuItem
import fleet.compose.theme.components.Menu
import fleet.compose.theme.components.clickable
import fleet.compose.theme.getTheme
import fleet.compose.theme.keys.ThemeKeys

private val linkColor = Color(0xFF2F65CA)

/** Link text: a click, Enter or Space calls [onClick] unless [isDisabled]; the focused link is underlined. */
fun ElnoviaContext.Link(
    text: String,
    isUnderlined: Boolean = false,
    isDisabled: Boolean = false,
    modifier: Modifier = Modifier,
    onClick: HandlerScope.() -> Unit,
) {
    // The enabled flag passed to clickable is the negation of isDisabled, so a disabled link
    // ignores activation. The result carries the focus state and the modifier that the text node
    // must wear.
    val click = clickable(modifier, !isDisabled) { HandlerScope.onClick() }
    val color = if (isDisabled) getTheme()[ThemeKeys.textDisabled] else linkColor
    // An unforced underline appears only while the link has focus, which makes it the focus
    // indicator.
    val underline = isUnderlined || click.focused
    TextNode(AnnotatedString(text), TextStyle(color = color, textDecoration = if (underline) TextDecoration.Underline else null), click.modifier)
}

/** A link with an arrow that opens a menu of [items]. */
fun ElnoviaContext.DropdownLink(text: String, items: List<MenuItem>, isDisabled: Boolean = false) {
    // Starts closed and survives recomposition through state.
    val open = state { false }
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The click toggles, so a second click on the link closes an open menu.
        Link(text, isDisabled = isDisabled) { open.update { !it } }
        Spacer(Modifier.width(2.dp))
        Arrow(if (isDisabled) getTheme()[ThemeKeys.textDisabled] else linkColor)
        // The menu is composed only while open is true. Its lambda sets open to false, which
        // removes the menu on the next composition.
        if (read(open)) Menu(items) { open.value = false }
    }
}
