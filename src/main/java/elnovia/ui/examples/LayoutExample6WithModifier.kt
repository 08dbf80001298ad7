/*
 * Wraps the row content in a Resizable bound to the shared total-size cell, with only the end edge
 * enabled.
 */
package elnovia.ui.examples

import fleet.compose.theme.Edge
import fleet.compose.theme.layout.ProposedSize
import fleet.compose.theme.layout.Resizable
import fleet.util.enumSetOf
import elnovia.ElnoviaContext
import elnovia.StateCell

internal class LayoutExample6WithModifier(private val totalSizeState: StateCell<ProposedSize>) : (ElnoviaContext) -> Unit {
    override fun invoke(context: ElnoviaContext) {
        // The cell passed as currentSize is the same one LayoutExample6Column reads for its width
        // label.
        context.Resizable(
            currentSize = totalSizeState,
            enabledEdges = enumSetOf(Edge.End)
        ) {
            LayoutExample6ResizableContent(this)
        }
    }
}
