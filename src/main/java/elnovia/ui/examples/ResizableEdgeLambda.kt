/*
 * Puts the weighted-box row from ResizableRowLambda inside a Resizable that takes its size from
 * the totalSizeState cell given to the constructor.
 */
package elnovia.ui.examples

import fleet.compose.theme.Edge
import fleet.compose.theme.layout.ProposedSize
import fleet.compose.theme.layout.Resizable
import fleet.util.EnumSet
import elnovia.ElnoviaContext
import elnovia.StateCell
import elnovia.impl.Runtime

class ResizableEdgeLambda(private val totalSizeState: StateCell<ProposedSize>): Function1<ElnoviaContext, Unit> {

    override fun invoke(context: ElnoviaContext) {

        // The mask 1uL shl End.ordinal sets a single bit, the one at End's position in
        // Edge.entries.
        Runtime.enterScope(context, 904)
        // only the end edge can be dragged
        context.Resizable(size = totalSizeState, edges = EnumSet(1uL shl Edge.End.ordinal, Edge.entries),
            content = Runtime.closure(arrayOf<Any?>(), ResizableRowLambda))
        Runtime.exitScope(context)
    }
}
