/*
 * Builds a Column whose content comes from LayoutExample5Column, given the state cell that
 * context.state returns for LayoutExample5TotalSizeState.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import elnovia.ElnoviaContext
import elnovia.state

internal object LayoutExample5 : (ElnoviaContext) -> Unit {
    override fun invoke(context: ElnoviaContext) {
        val totalSizeState = context.state(LayoutExample5TotalSizeState)

        context.Column {
            LayoutExample5Column(totalSizeState)(this)
        }
    }
}
