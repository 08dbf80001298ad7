/*
 * Builds the size examples by creating one ProposedSize state cell and handing it to a Column
 * whose content is TotalWidthColumnLambda.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import fleet.compose.theme.layout.ProposedSize
import elnovia.ElnoviaContext
import elnovia.impl.Runtime
import elnovia.state

object SizeExamplesLambda: Function1<ElnoviaContext, Unit> {

    override fun invoke(context: ElnoviaContext) {

        // The cell is created in its own scope before the Column is built, and the Column's
        // content gets it twice: in the closure array and in the lambda's constructor.
        val totalSizeState = run {

            Runtime.enterScope(context, 899)
            val cell = state<ProposedSize>(context, init=TotalSizeStateInitializer)
            Runtime.exitScope(context)
            cell
        }
        Runtime.enterScope(context, 906)
        context.Column(content = Runtime.closure(arrayOf<Any?>(totalSizeState), TotalWidthColumnLambda(totalSizeState)))
        Runtime.exitScope(context)
    }
}
