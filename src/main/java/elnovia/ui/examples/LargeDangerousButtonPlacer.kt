/*
 * Adapts LargeDangerousButton to a seven-parameter function type, so this stateless singleton can
 * be handed over as a plain value.
 */
package elnovia.ui.examples

import androidx.compose.ui.Modifier
import fleet.compose.theme.components.IconSide
import fleet.compose.theme.components.LargeDangerousButton
import elnovia.ElnoviaContext
import elnovia.model.ThemeKey
import elnovia.ui.events.HandlerScope

internal object LargeDangerousButtonPlacer : (ElnoviaContext, String, ThemeKey<String?>?, IconSide, String?, Boolean, (HandlerScope) -> Unit) -> Unit {
    /**
     * Forwards every argument unchanged and in order, inserting the bare Modifier companion, which
     * carries no modifiers, as the second argument.
     */
    override fun invoke(
        context: ElnoviaContext,
        text: String,
        iconKey: ThemeKey<String?>?,
        iconSide: IconSide,
        hintText: String?,
        enabled: Boolean,
        onClick: (HandlerScope) -> Unit,
    ) = LargeDangerousButton(context, Modifier, text, iconKey, iconSide, hintText, enabled, onClick)
}
