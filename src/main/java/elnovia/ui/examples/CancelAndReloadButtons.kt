/*
 * Renders a fixed Cancel then Reload pair into the row it is invoked with. Each button sits in its
 * own enter/exit scope pair, ids 111 and 112. One stateless object serves all callers.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.RowScope

import fleet.compose.theme.components.Button
import fleet.compose.theme.components.PrimaryButton

internal object CancelAndReloadButtons : (RowScope) -> Unit {
  override fun invoke(context: RowScope) {
    elnovia.impl.Runtime.enterScope(context, 111)
    context.Button(
      text = "Cancel",
      onClick = { },
    )
    elnovia.impl.Runtime.exitScope(context)

    elnovia.impl.Runtime.enterScope(context, 112)
    context.PrimaryButton(
      text = "Reload",
      onClick = { },
    )
    elnovia.impl.Runtime.exitScope(context)
  }
}
