/*
 * Renders two identical "link" items in the given row, first then second, each inside its own
 * enter/exit scope pair with ids 115 and 116.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.RowScope

import elnovia.ui.text.Link

internal object LinkPair : (RowScope) -> Unit {
  override fun invoke(context: RowScope) {
    elnovia.impl.Runtime.enterScope(context, 115)
    context.Link(
      "link",
      onClick = {},
    )
    elnovia.impl.Runtime.exitScope(context)

    elnovia.impl.Runtime.enterScope(context, 116)
    context.Link(
      "link",
      onClick = {},
    )
    elnovia.impl.Runtime.exitScope(context)
  }
}
