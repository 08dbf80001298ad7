/*
 * Renders a header row whose height comes from a state cell, and registers a side effect that
 * receives the cell together with a 32dp minimum. The row reads the cell on every invoke, so its
 * height follows the cell's current value.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import elnovia.sideEffect
import elnovia.state

internal object LazyConstrain : (ElnoviaContext) -> Unit {
    override fun invoke(context: ElnoviaContext) {
        val headerHeight = context.state(LazyConstrainHeaderHeight)
        val minimumHeight = 32.dp
        context.sideEffect {
            LazyConstrainSideEffect(headerHeight = headerHeight, minimumHeight = minimumHeight)()
        }
        // Children are centred vertically, so the text stays in the middle at any header height.
        context.Row(
            modifier = Modifier.height(context.read(headerHeight)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            LazyConstrainRow(this)
        }
    }
}
