/*
 * Gives a 160 by 160 dp area, through withModifier, to a Box whose children come from
 * ComposeLayoutBoxContent, which is passed as the content lambda itself because it is a (BoxScope)
 * -> Unit.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import elnovia.impl.Runtime
import elnovia.ui.withModifier

internal object ComposeLayoutBoxExample : (ElnoviaContext) -> Unit {
  override fun invoke(example: ElnoviaContext) {
    Runtime.enterScope(example, 478)
    example.withModifier(Modifier.size(160.dp, 160.dp), Runtime.closure(arrayOf<Any?>()) {
      Box(
        content = ComposeLayoutBoxContent
      )
    })
    Runtime.exitScope(example)
  }
}
