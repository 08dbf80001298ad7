/*
 * Adapts AcceptButton to a seven-parameter function type, so this stateless singleton can be
 * passed around as a plain value.
 */
package elnovia.ui.examples

import androidx.compose.ui.Modifier
import fleet.compose.theme.components.AcceptButton
import fleet.compose.theme.components.IconSide
import elnovia.ElnoviaContext
import elnovia.model.ThemeKey
import elnovia.ui.events.HandlerScope

internal object AcceptButtonPlacer : (ElnoviaContext, String, ThemeKey<String?>?, IconSide, String?, Boolean, (HandlerScope) -> Unit) -> Unit {
    /**
     * Forwards all seven arguments in their given order, inserting the bare Modifier companion,
     * which carries no modifiers, as the second argument.
     */
    override fun invoke(
        context: ElnoviaContext,
        text: String,
        iconKey: ThemeKey<String?>?,
        iconSide: IconSide,
        hintText: String?,
        enabled: Boolean,
        onClick: (HandlerScope) -> Unit,
    ) = AcceptButton(context, Modifier, text, iconKey, iconSide, hintText, enabled, onClick)
}
