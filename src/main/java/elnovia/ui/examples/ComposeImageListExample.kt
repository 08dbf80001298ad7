/*
 * Builds a model of 10,000 items in which each index maps to a ComposeImageIndexedItem, then shows
 * it in a list view 600 dp tall with multiple = true.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import elnovia.ElnoviaContext
import elnovia.impl.Runtime
import elnovia.ui.components.list.listModel
import elnovia.ui.components.list.listView

internal object ComposeImageListExample : (ElnoviaContext) -> Unit {
    override fun invoke(example: ElnoviaContext) {
        Runtime.enterScope(example, 434)
        // Model creation gets its own scope nested inside scope 434, and the two close in reverse
        // order.
        Runtime.enterScope(example, 433)
        val model = example.listModel(
            10000
        ) { idx ->
            ComposeImageIndexedItem(idx)
        }
        Runtime.exitScope(example)
        example.listView(
            model, modifier = Modifier.height(600.dp), multiple = true
        )
        Runtime.exitScope(example)
    }
}
