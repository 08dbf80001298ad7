package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import elnovia.ElnoviaContext

/**
 * Hosts the zIndex example, whose content casts its ColumnScope back to ElnoviaContext.
 */
internal class ComposeLayoutExampleColumn : (ElnoviaContext) -> Unit {
    override operator fun invoke(ctx: ElnoviaContext) {
        ctx.Column(
            content = ComposeLayoutZIndexColumnContent()
        )
    }
}
