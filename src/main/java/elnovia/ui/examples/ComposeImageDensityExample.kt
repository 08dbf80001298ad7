/*
 * Shows the density example as a Row with 10 dp spacing. Its content is the shared
 * ComposeImageDensityRow object, passed through Runtime.closure with an empty capture array,
 * between one enter/exit scope pair.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.unit.dp

import elnovia.ElnoviaContext
import elnovia.impl.Runtime

internal object ComposeImageDensityExample : (ElnoviaContext) -> Unit {
    override fun invoke(example: ElnoviaContext) {
        Runtime.enterScope(example, 427)
        example.Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            content = Runtime.closure(arrayOf(), ComposeImageDensityRow)
        )
        Runtime.exitScope(example)
    }
}
