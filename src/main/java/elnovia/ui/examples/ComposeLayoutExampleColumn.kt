package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import elnovia.ElnoviaContext

/**
 * Hosts the zIndex example as the only child of a column.
 */
internal class ComposeLayoutExampleColumn : (ElnoviaContext) -> Unit {
    override operator fun invoke(ctx: ElnoviaContext) {
        ctx.Column(
            content = ComposeLayoutZIndexColumnContent()
        )
    }
}
