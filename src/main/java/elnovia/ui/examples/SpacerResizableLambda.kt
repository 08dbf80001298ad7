package elnovia.ui.examples

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import elnovia.impl.Runtime

object SpacerResizableLambda: Function1<BoxScope, Unit> {

    override fun invoke(_scope0: BoxScope) {

        Runtime.enterScope(_scope0, 910)
        // The row's only content is the single spacer from SpacerRowLambda; nothing is captured.
        _scope0.Row(content = Runtime.closure(arrayOf<Any?>(), SpacerRowLambda))
        Runtime.exitScope(_scope0)
    }
}
