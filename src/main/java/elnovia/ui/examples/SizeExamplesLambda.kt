package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import fleet.compose.theme.layout.ProposedSize
import elnovia.ElnoviaContext
import elnovia.impl.Runtime
import elnovia.state

object SizeExamplesLambda: Function1<ElnoviaContext, Unit> {

    override fun invoke(_scope0: ElnoviaContext) {

        // Created here, above the column, so the width label and the Resizable below read one
        // shared cell.
        val totalSizeState = run {

            Runtime.enterScope(_scope0, 899)
            val cell = state<ProposedSize>(_scope0, init=TotalSizeStateInitializer)
            Runtime.exitScope(_scope0)
            cell
        }
        Runtime.enterScope(_scope0, 906)
        _scope0.Column(content = Runtime.closure(arrayOf<Any?>(totalSizeState), TotalWidthColumnLambda(totalSizeState)))
        Runtime.exitScope(_scope0)
    }
}
