/*
 * Draws a blue-backed spacer that sets no size itself, so it takes up no room unless a size comes
 * from elsewhere.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import elnovia.ElnoviaContext

internal class ComposeLayoutSpacer : (ElnoviaContext) -> Unit {
    override operator fun invoke(ctx: ElnoviaContext) {
        ctx.Spacer(
            modifier = Modifier.background(Color.Blue),
        )
    }
}
