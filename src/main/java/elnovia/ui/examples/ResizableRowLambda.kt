/*
 * Fills a Resizable's box with a Row whose children come from RowWeightBoxesLambda, inside scope
 * key 903.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import elnovia.impl.Runtime

object ResizableRowLambda: Function1<BoxScope, Unit> {

    override fun invoke(box: BoxScope) {

        Runtime.enterScope(box, 903)
        box.Row(content = Runtime.closure(arrayOf<Any?>(), RowWeightBoxesLambda))
        Runtime.exitScope(box)
    }
}
