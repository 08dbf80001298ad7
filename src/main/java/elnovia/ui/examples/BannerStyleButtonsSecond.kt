/*
 * Renders the same Cancel-then-Reload row as BannerStyleButtons, with the Reload variant chosen by
 * the BannerStyle passed in, but every enterScope and exitScope pair uses ids 95 to 101 instead.
 * As a (RowScope) -> Unit, an instance is passed as row content and draws into whatever RowScope
 * invoke receives. Each component call is bracketed by enter and exit on the same context, in
 * order.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.RowScope

import fleet.compose.theme.ai.aiButtonStyle
import fleet.compose.theme.components.AcceptButton
import fleet.compose.theme.components.BannerStyle
import fleet.compose.theme.components.Button
import fleet.compose.theme.components.DangerousButton
import fleet.compose.theme.components.PrimaryButton
import fleet.compose.theme.components.WarningButton

internal class BannerStyleButtonsSecond(private val bannerStyle: BannerStyle) : (RowScope) -> Unit {
  override fun invoke(context: RowScope) {
    // Each component is rendered inside its own numbered runtime scope.
    elnovia.impl.Runtime.enterScope(context, 95)
    context.Button(
      text = "Cancel",
      onClick = { },
    )
    elnovia.impl.Runtime.exitScope(context)
    // Cancel always comes first; as a statement, this when adds nothing after it for a style
    // missing from these branches.
    when (bannerStyle) {
      BannerStyle.PRIMARY -> {
        elnovia.impl.Runtime.enterScope(context, 96)
        context.PrimaryButton(
          text = "Reload",
          onClick = { },
        )
        elnovia.impl.Runtime.exitScope(context)
      }
      BannerStyle.DANGEROUS -> {
        elnovia.impl.Runtime.enterScope(context, 97)
        context.DangerousButton(
          text = "Reload",
          onClick = { },
        )
        elnovia.impl.Runtime.exitScope(context)
      }
      BannerStyle.WARNING -> {
        elnovia.impl.Runtime.enterScope(context, 98)
        context.WarningButton(
          text = "Reload",
          onClick = { },
        )
        elnovia.impl.Runtime.exitScope(context)
      }
      BannerStyle.POSITIVE -> {
        elnovia.impl.Runtime.enterScope(context, 99)
        context.AcceptButton(
          text = "Reload",
          onClick = { },
        )
        elnovia.impl.Runtime.exitScope(context)
      }
      BannerStyle.AI -> {
        // Reading the AI style takes its own scope (100), closed before the button's scope (101)
        // opens, and that value is then handed to Button as its style.
        elnovia.impl.Runtime.enterScope(context, 100)
        val style = context.aiButtonStyle()
        elnovia.impl.Runtime.exitScope(context)
        elnovia.impl.Runtime.enterScope(context, 101)
        context.Button(
          text = "Reload",
          style = style,
          onClick = { },
        )
        elnovia.impl.Runtime.exitScope(context)
      }
    }
  }
}
