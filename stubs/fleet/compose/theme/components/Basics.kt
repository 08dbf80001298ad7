// Stand-in for the outside fleet component library: text, icons and the clickable base of controls.
package fleet.compose.theme.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.TextNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusElement
import androidx.compose.ui.focus.FocusTarget
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import elnovia.impl.emit
import elnovia.model.ThemeKey
import elnovia.remember
import elnovia.state
import elnovia.ui.events.PointerEvent
import elnovia.ui.events.onPointer
import fleet.compose.theme.getTheme
import fleet.compose.theme.keys.TextStyleKeys
import fleet.compose.theme.keys.ThemeKeys
import fleet.compose.theme.text.TextSpec
import java.awt.image.BufferedImage
import java.awt.event.KeyEvent.VK_ENTER
import java.awt.event.KeyEvent.VK_SPACE
import javax.imageio.ImageIO

object Thickness {
    val regular: Dp = 1.dp
    @get:JvmName("getRegularAlias")
    val Regular: Dp = regular
}

/** Text in a theme text style, or in [textSpec] where one is given. */
fun ElnoviaContext.UiText(
    text: CharSequence,
    modifier: Modifier = Modifier,
    style: ThemeKey<TextSpec> = TextStyleKeys.Default,
    textSpec: TextSpec? = null,
    color: Color? = null,
) {
    val spec = textSpec ?: getTheme()[style]
    val annotated = text as? AnnotatedString ?: AnnotatedString(text.toString())
    TextNode(annotated, spec.toTextStyle().copy(color = color ?: getTheme()[ThemeKeys.text]), modifier)
}

@JvmName("UiTextWithContext")
fun UiText(context: ElnoviaContext, text: String, modifier: Modifier = Modifier) = context.UiText(text, modifier)

private val icons = HashMap<String, BufferedImage?>()

/** The placeholder art of an icon key, from /icons/<name>.png. */
private fun iconImage(key: ThemeKey<String?>): BufferedImage? = icons.getOrPut(key.name) {
    ElnoviaContext::class.java.getResourceAsStream("/icons/${key.name.removePrefix("icons.")}.png")?.use(ImageIO::read)
}

/** The icon of [key] at [size] (16 dp square by default); [overrides] "icon" recolours it. */
fun ElnoviaContext.Icon(
    key: ThemeKey<String?>,
    size: DpSize = DpSize(16.dp, 16.dp),
    modifier: Modifier = Modifier,
    overrides: Map<String, Color> = emptyMap(),
) {
    val image = iconImage(key)
    val tint = overrides["icon"]
    emit(modifier, { _, c ->
        layout(c.constrainWidth(size.width.roundToPx()), c.constrainHeight(size.height.roundToPx())) {}
    }, paint = { g, w, h ->
        if (image != null) {
            val drawn = if (tint == null) image else BufferedImage(image.width, image.height, BufferedImage.TYPE_INT_ARGB).also { out ->
                for (x in 0 until image.width) for (y in 0 until image.height) {
                    val a = image.getRGB(x, y) ushr 24
                    out.setRGB(x, y, (a shl 24) or (tint.argb and 0xFFFFFF))
                }
            }
            g.drawImage(drawn, 0, 0, w, h, null)
        }
    })
}

/** A control's focus target, whether it has focus, and whether the mouse is down on it. */
class Clickable(val modifier: Modifier, val focused: Boolean, val pressed: Boolean)

/**
 * Makes [modifier] a control: when [enabled], a press, Enter or Space calls [onClick]; when also
 * [focusable], it takes part in the focus order.
 */
fun ElnoviaContext.clickable(modifier: Modifier, enabled: Boolean, focusable: Boolean = true, onClick: () -> Unit): Clickable {
    val target = remember { FocusTarget() }
    val pressed = state { false }
    target.onKey = { e -> (enabled && (e.code == VK_ENTER || e.code == VK_SPACE)).also { if (it) onClick() } }
    val m = if (enabled && focusable) modifier.then(FocusElement(target)) else modifier
    return Clickable(m.onPointer { _, e ->
        if (e.kind == PointerEvent.Kind.Release) pressed.value = false
        (enabled && e.kind == PointerEvent.Kind.Press).also { if (it) { pressed.value = true; onClick() } }
    }, enabled && focusable && frame.root.focused === target, read(pressed))
}

/** Row height of controls by size. */
internal fun Modifier.controlHeight(size: ButtonSize) = height(size.height)
