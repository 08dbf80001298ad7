/*
 * Puts a Row into a Resizable's box and fills it with the single spacer from SpacerRowLambda.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import elnovia.impl.Runtime

object SpacerResizableLambda: Function1<BoxScope, Unit> {

    override fun invoke(box: BoxScope) {

        Runtime.enterScope(box, 910)
        box.Row(content = Runtime.closure(arrayOf<Any?>(), SpacerRowLambda))
        Runtime.exitScope(box)
    }
}
