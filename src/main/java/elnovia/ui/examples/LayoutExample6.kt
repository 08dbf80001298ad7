/*
 * Gets the state cell for LayoutExample6TotalSizeState and passes that same cell to
 * LayoutExample6Column, which reads it and hands it on to a Resizable.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import elnovia.ElnoviaContext
import elnovia.state

internal object LayoutExample6 : (ElnoviaContext) -> Unit {
    override fun invoke(context: ElnoviaContext) {
        val totalSizeState = context.state(LayoutExample6TotalSizeState)
        context.Column {
            LayoutExample6Column(totalSizeState = totalSizeState)(this)
        }
    }
}
