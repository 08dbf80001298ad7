/*
 * Shows the icon-row example as a Row with 10 dp spacing. Its content is the shared
 * ComposeImageRowIcons object, passed through Runtime.closure with no captured values, inside one
 * scope pair.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.unit.dp

import elnovia.ElnoviaContext
import elnovia.impl.Runtime

internal object ComposeImageRowIconsExample : (ElnoviaContext) -> Unit {
    override fun invoke(example: ElnoviaContext) {
        Runtime.enterScope(example, 423)
        example.Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            content = Runtime.closure(arrayOf(), ComposeImageRowIcons)
        )
        Runtime.exitScope(example)
    }
}
