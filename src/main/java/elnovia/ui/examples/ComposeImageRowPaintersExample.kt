/*
 * Shows the painter example as a Row with 10 dp spacing. Its content is the shared
 * ComposeImageRowPainters object, passed through Runtime.closure with no captured values, inside
 * one scope pair.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.unit.dp

import elnovia.ElnoviaContext
import elnovia.impl.Runtime

internal object ComposeImageRowPaintersExample : (ElnoviaContext) -> Unit {
    override fun invoke(example: ElnoviaContext) {
        Runtime.enterScope(example, 419)
        example.Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            content = Runtime.closure(arrayOf(), ComposeImageRowPainters)
        )
        Runtime.exitScope(example)
    }
}
