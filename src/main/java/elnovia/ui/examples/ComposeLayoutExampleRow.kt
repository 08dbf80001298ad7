/*
 * Places the custom-layout demo inside a row by passing the row content as its children.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Row
import elnovia.ElnoviaContext

internal class ComposeLayoutExampleRow : (ElnoviaContext) -> Unit {
    override operator fun invoke(ctx: ElnoviaContext) {
        ctx.Row(
            content = ComposeLayoutRowContent()
        )
    }
}
