package elnovia.ui.examples

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import elnovia.impl.Runtime

object ResizableRowLambda: Function1<BoxScope, Unit> {

    override fun invoke(_scope0: BoxScope) {

        Runtime.enterScope(_scope0, 903)
        // Empty captures array, because RowWeightBoxesLambda is an object that holds no state.
        _scope0.Row(content = Runtime.closure(arrayOf<Any?>(), RowWeightBoxesLambda))
        Runtime.exitScope(_scope0)
    }
}
