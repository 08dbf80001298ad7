/*
 * Renders the list item for one index as a 10 dp-spaced Row whose content is a
 * ComposeImageIndexedRow built for that index.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.unit.dp

import elnovia.ElnoviaContext
import elnovia.impl.Runtime
import elnovia.ui.components.list.ListItemOpts

internal class ComposeImageIndexedItem(
    private val idx: Int
) : (ElnoviaContext, ListItemOpts) -> Unit {
    override fun invoke(listItem: ElnoviaContext, opts: ListItemOpts) {
        Runtime.enterScope(listItem, 432)
        // idx goes into the closure's capture array and also into the row instance, so the content
        // lambda is tied to this index.
        listItem.Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            content = Runtime.closure(arrayOf(this.idx), ComposeImageIndexedRow(this.idx))
        )
        Runtime.exitScope(listItem)
    }
}
