/*
 * Lays out three fixed text lines in a light gray Row inside a 160 by 160 dp area, with the
 * horizontal arrangement and vertical alignment supplied by the constructor, so one class can show
 * any pairing of the two. The outer call, the Row and each UiText are bracketed by
 * enterScope/exitScope pairs with distinct ids, nested so each exit closes the most recent enter.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.UiText
import elnovia.ElnoviaContext
import elnovia.impl.Runtime
import elnovia.ui.withModifier

internal class ComposeLayoutRowExample(
  private val horizontal: Arrangement.Horizontal,
  private val vertical: Alignment.Vertical,
) : (ElnoviaContext) -> Unit {
  override fun invoke(example: ElnoviaContext) {
    Runtime.enterScope(example, 472)
    // The array given to Runtime.closure lists horizontal and vertical, the fields this lambda
    // reads, while the inner content lambda reads neither, so its array is empty.
    example.withModifier(Modifier.size(160.dp, 160.dp), Runtime.closure(arrayOf<Any?>(horizontal, vertical)) {
      val context = this
      Runtime.enterScope(context, 471)
      context.Row(
        modifier = Modifier.background(Color.LightGray),
        horizontalArrangement = horizontal,
        verticalAlignment = vertical,
        content = Runtime.closure(arrayOf<Any?>()) {
          val context = this
          Runtime.enterScope(context, 468)
          context.UiText("Line1")
          Runtime.exitScope(context)
          Runtime.enterScope(context, 469)
          context.UiText("Line2")
          Runtime.exitScope(context)
          Runtime.enterScope(context, 470)
          context.UiText("Line3")
          Runtime.exitScope(context)
        }
      )
      Runtime.exitScope(context)
    })
    Runtime.exitScope(example)
  }
}
