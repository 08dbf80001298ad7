/*
 * Supplies the custom layout's children in call order: four text labels, with a 20 by 50 dp blue
 * spacer placed between the first and second labels.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.UiText
import elnovia.ElnoviaContext
import elnovia.ui.withModifier

internal class ComposeLayoutCustomLayoutContent : (ElnoviaContext) -> Unit {
    override operator fun invoke(ctx: ElnoviaContext) {
        ctx.UiText("MyBasicColumn")
        ctx.withModifier(
            modifier = Modifier.size(width = 20.dp, height = 50.dp),
            content = ComposeLayoutSpacer()
        )
        ctx.UiText("places items")
        ctx.UiText("vertically.")
        ctx.UiText("We've done it by hand!")
    }
}
