// Stand-in for the outside fleet component library: buttons of every style and size.
package fleet.compose.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import elnovia.ElnoviaContext
import elnovia.model.ThemeKey
import elnovia.ui.events.HandlerScope
import fleet.compose.theme.keys.ThemeKeys
import fleet.compose.theme.getTheme
import fleet.compose.theme.text.FontSpec
import fleet.compose.theme.text.TextSpec

/** Fill, text colour and border of a button. */
data class ButtonStyle(val name: String, val fill: Color, val content: Color, val border: Color?) {
    companion object {
        val Default = ButtonStyle("Default", Color.White, Color(0xFF1E1F22), Color(0xFFB0B4BB))
        val Primary = ButtonStyle("Primary", Color(0xFF3574F0), Color.White, null)
        val Accept = ButtonStyle("Accept", Color(0xFF208A3C), Color.White, null)
        val Dangerous = ButtonStyle("Dangerous", Color(0xFFDB3B4B), Color.White, null)
        val Warning = ButtonStyle("Warning", Color(0xFFC27D04), Color.White, null)
        val Ghost = ButtonStyle("Ghost", Color.Transparent, Color(0xFF1E1F22), null)

        /** The styles the theme has. */
        val all = listOf(Default, Primary, Accept, Dangerous, Warning, Ghost)
    }
}

enum class ButtonSize(val height: Dp, val padding: Dp, val fontSize: Float) {
    Large(32.dp, 14.dp, 14f), Regular(28.dp, 12.dp, 13f), Small(24.dp, 8.dp, 12f), Tiny(20.dp, 4.dp, 11f)
}

enum class IconSide { Left, Right }

enum class BannerStyle { PRIMARY, DANGEROUS, WARNING, POSITIVE, AI }

private val disabledFill = Color(0xFFEBECF0)

/**
 * The one button: [icon] on [iconSide] of [text], then [hintText] and [trailing]. A disabled
 * button is greyed out and ignores clicks and keys; [focusable] = false keeps it out of the focus order;
 * with [ripple] it darkens while the mouse is down on it.
 */
fun ElnoviaContext.ButtonBase(
    modifier: Modifier,
    text: String?,
    icon: ThemeKey<String?>? = null,
    iconSide: IconSide = IconSide.Left,
    hintText: String? = null,
    enabled: Boolean = true,
    focusable: Boolean = true,
    style: ButtonStyle = ButtonStyle.Default,
    size: ButtonSize = ButtonSize.Regular,
    ripple: Boolean = false,
    onClick: HandlerScope.() -> Unit,
    trailing: (RowScope.() -> Unit)? = null,
) {
    val click = clickable(modifier, enabled, focusable) { HandlerScope.onClick() }
    val shape = RoundedCornerShape(4.dp)
    val content = if (enabled) style.content else getTheme()[ThemeKeys.textDisabled]
    var m = click.modifier.controlHeight(size).sizeIn(minWidth = size.height)
        .background(if (enabled) style.fill else if (style == ButtonStyle.Ghost) Color.Transparent else disabledFill, shape)
    if (ripple && click.pressed) m = m.background(Color(0x1F000000), shape)
    if (style.border != null && enabled) m = m.border(1.dp, style.border, shape)
    if (click.focused) m = m.border(2.dp, getTheme()[ThemeKeys.focusRing], shape)
    val spec = TextSpec(FontSpec("Dialog", size.fontSize.sp, if (style.fill == Color.Transparent || style == ButtonStyle.Default) 400 else 600))
    Row(m.padding(horizontal = if (text == null) 4.dp else size.padding), verticalAlignment = Alignment.CenterVertically) {
        val iconSize = DpSize(size.height * 0.55f, size.height * 0.55f)
        if (icon != null && iconSide == IconSide.Left) Icon(icon, iconSize, overrides = mapOf("icon" to content))
        if (icon != null && text != null) Spacer(Modifier.width(4.dp))
        if (text != null) UiText(text, textSpec = spec, color = content)
        if (hintText != null) {
            Spacer(Modifier.width(6.dp))
            UiText(hintText, textSpec = spec, color = content.copy(alpha = 0.6f))
        }
        if (icon != null && iconSide == IconSide.Right) {
            if (text != null) Spacer(Modifier.width(4.dp))
            Icon(icon, iconSize, overrides = mapOf("icon" to content))
        }
        trailing?.invoke(this)
    }
}

fun ElnoviaContext.Button(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    focusable: Boolean = true,
    style: ButtonStyle = ButtonStyle.Default,
    onClick: HandlerScope.() -> Unit,
) = ButtonBase(modifier, text, enabled = enabled, focusable = focusable, style = style, onClick = onClick)

@JvmName("ButtonModifierFirst")
fun ElnoviaContext.Button(modifier: Modifier, text: String, focusable: Boolean = true, onClick: HandlerScope.() -> Unit) =
    Button(text, modifier, focusable = focusable, onClick = onClick)

fun ElnoviaContext.SmallButton(text: String, modifier: Modifier = Modifier, onClick: HandlerScope.() -> Unit) =
    ButtonBase(modifier, text, size = ButtonSize.Small, onClick = onClick)

fun ElnoviaContext.PrimaryButton(text: String, modifier: Modifier = Modifier, onClick: HandlerScope.() -> Unit) =
    ButtonBase(modifier, text, style = ButtonStyle.Primary, onClick = onClick)

fun ElnoviaContext.SmallPrimaryButton(text: String, modifier: Modifier = Modifier, onClick: HandlerScope.() -> Unit) =
    ButtonBase(modifier, text, style = ButtonStyle.Primary, size = ButtonSize.Small, onClick = onClick)

fun ElnoviaContext.AcceptButton(text: String, modifier: Modifier = Modifier, onClick: HandlerScope.() -> Unit) =
    ButtonBase(modifier, text, style = ButtonStyle.Accept, onClick = onClick)

fun ElnoviaContext.DangerousButton(text: String, modifier: Modifier = Modifier, onClick: HandlerScope.() -> Unit) =
    ButtonBase(modifier, text, style = ButtonStyle.Dangerous, onClick = onClick)

fun ElnoviaContext.WarningButton(text: String, modifier: Modifier = Modifier, onClick: HandlerScope.() -> Unit) =
    ButtonBase(modifier, text, style = ButtonStyle.Warning, onClick = onClick)

/** The explicit-context forms the placers call, one per style and size. */
private fun styled(
    context: ElnoviaContext, modifier: Modifier, text: String, icon: ThemeKey<String?>?, iconSide: IconSide,
    hintText: String?, enabled: Boolean, style: ButtonStyle, size: ButtonSize, onClick: HandlerScope.() -> Unit,
) = context.ButtonBase(modifier, text, icon, iconSide, hintText, enabled, style = style, size = size, onClick = onClick)

@JvmName("AcceptButtonWithContext")
fun AcceptButton(context: ElnoviaContext, modifier: Modifier, text: String, icon: ThemeKey<String?>?, iconSide: IconSide, hintText: String?, enabled: Boolean, onClick: HandlerScope.() -> Unit) =
    styled(context, modifier, text, icon, iconSide, hintText, enabled, ButtonStyle.Accept, ButtonSize.Regular, onClick)

fun LargeAcceptButton(context: ElnoviaContext, modifier: Modifier, text: String, icon: ThemeKey<String?>?, iconSide: IconSide, hintText: String?, enabled: Boolean, onClick: HandlerScope.() -> Unit) =
    styled(context, modifier, text, icon, iconSide, hintText, enabled, ButtonStyle.Accept, ButtonSize.Large, onClick)

fun SmallAcceptButton(context: ElnoviaContext, modifier: Modifier, text: String, icon: ThemeKey<String?>?, iconSide: IconSide, hintText: String?, enabled: Boolean, onClick: HandlerScope.() -> Unit) =
    styled(context, modifier, text, icon, iconSide, hintText, enabled, ButtonStyle.Accept, ButtonSize.Small, onClick)

@JvmName("DangerousButtonWithContext")
fun DangerousButton(context: ElnoviaContext, modifier: Modifier, text: String, icon: ThemeKey<String?>?, iconSide: IconSide, hintText: String?, enabled: Boolean, onClick: HandlerScope.() -> Unit) =
    styled(context, modifier, text, icon, iconSide, hintText, enabled, ButtonStyle.Dangerous, ButtonSize.Regular, onClick)

fun LargeDangerousButton(context: ElnoviaContext, modifier: Modifier, text: String, icon: ThemeKey<String?>?, iconSide: IconSide, hintText: String?, enabled: Boolean, onClick: HandlerScope.() -> Unit) =
    styled(context, modifier, text, icon, iconSide, hintText, enabled, ButtonStyle.Dangerous, ButtonSize.Large, onClick)

fun SmallDangerousButton(context: ElnoviaContext, modifier: Modifier, text: String, icon: ThemeKey<String?>?, iconSide: IconSide, hintText: String?, enabled: Boolean, onClick: HandlerScope.() -> Unit) =
    styled(context, modifier, text, icon, iconSide, hintText, enabled, ButtonStyle.Dangerous, ButtonSize.Small, onClick)

@JvmName("WarningButtonWithContext")
fun WarningButton(context: ElnoviaContext, modifier: Modifier, text: String, icon: ThemeKey<String?>?, iconSide: IconSide, hintText: String?, enabled: Boolean, onClick: HandlerScope.() -> Unit) =
    styled(context, modifier, text, icon, iconSide, hintText, enabled, ButtonStyle.Warning, ButtonSize.Regular, onClick)

fun LargeWarningButton(context: ElnoviaContext, modifier: Modifier, text: String, icon: ThemeKey<String?>?, iconSide: IconSide, hintText: String?, enabled: Boolean, onClick: HandlerScope.() -> Unit) =
    styled(context, modifier, text, icon, iconSide, hintText, enabled, ButtonStyle.Warning, ButtonSize.Large, onClick)

fun SmallWarningButton(context: ElnoviaContext, modifier: Modifier, text: String, icon: ThemeKey<String?>?, iconSide: IconSide, hintText: String?, enabled: Boolean, onClick: HandlerScope.() -> Unit) =
    styled(context, modifier, text, icon, iconSide, hintText, enabled, ButtonStyle.Warning, ButtonSize.Small, onClick)

/** Ghost buttons: no fill until disabled; [text] is the label. */
fun GhostButton(context: ElnoviaContext, icon: ThemeKey<String?>? = null, text: String? = null, enabled: Boolean = true, onClick: HandlerScope.() -> Unit) =
    context.ButtonBase(Modifier, text, icon, enabled = enabled, style = ButtonStyle.Ghost, onClick = onClick)

fun LargeGhostButton(context: ElnoviaContext, icon: ThemeKey<String?>? = null, text: String? = null, enabled: Boolean = true, onClick: HandlerScope.() -> Unit) =
    context.ButtonBase(Modifier, text, icon, enabled = enabled, style = ButtonStyle.Ghost, size = ButtonSize.Large, onClick = onClick)

/** Unless [disableRipple], the button darkens while pressed. */
fun ElnoviaContext.SmallGhostButton(leftIcon: ThemeKey<String?>? = null, text: String? = null, disableRipple: Boolean = true, onClick: HandlerScope.() -> Unit) =
    ButtonBase(Modifier, text, leftIcon, style = ButtonStyle.Ghost, size = ButtonSize.Small, ripple = !disableRipple, onClick = onClick)

fun ElnoviaContext.TinyGhostButton(icon: ThemeKey<String?>? = null, text: String? = null, disableRipple: Boolean = true, onClick: HandlerScope.() -> Unit) =
    ButtonBase(Modifier, text, icon, style = ButtonStyle.Ghost, size = ButtonSize.Tiny, ripple = !disableRipple, onClick = onClick)
