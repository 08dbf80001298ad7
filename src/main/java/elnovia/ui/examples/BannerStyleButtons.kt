/*
 * Renders a banner's button row: a fixed Cancel button, then a Reload button whose variant comes
 * from the BannerStyle given at construction. Because the class is itself a (RowScope) -> Unit, an
 * instance can be passed wherever row content is expected, and each invoke draws into the RowScope
 * it receives. Every component call sits between a matching enterScope and exitScope on that same
 * context, with ids 85 to 91 used once each here.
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

internal class BannerStyleButtons(private val bannerStyle: BannerStyle) : (RowScope) -> Unit {
  override fun invoke(context: RowScope) {
    // Each component is rendered inside its own numbered runtime scope.
    elnovia.impl.Runtime.enterScope(context, 85)
    context.Button(
      text = "Cancel",
      onClick = { },
    )
    elnovia.impl.Runtime.exitScope(context)
    // At most one branch runs, after Cancel; this when is a statement, so a style not matched here
    // adds nothing after Cancel.
    when (bannerStyle) {
      BannerStyle.PRIMARY -> {
        elnovia.impl.Runtime.enterScope(context, 86)
        context.PrimaryButton(
          text = "Reload",
          onClick = { },
        )
        elnovia.impl.Runtime.exitScope(context)
      }
      BannerStyle.DANGEROUS -> {
        elnovia.impl.Runtime.enterScope(context, 87)
        context.DangerousButton(
          text = "Reload",
          onClick = { },
        )
        elnovia.impl.Runtime.exitScope(context)
      }
      BannerStyle.WARNING -> {
        elnovia.impl.Runtime.enterScope(context, 88)
        context.WarningButton(
          text = "Reload",
          onClick = { },
        )
        elnovia.impl.Runtime.exitScope(context)
      }
      BannerStyle.POSITIVE -> {
        elnovia.impl.Runtime.enterScope(context, 89)
        context.AcceptButton(
          text = "Reload",
          onClick = { },
        )
        elnovia.impl.Runtime.exitScope(context)
      }
      BannerStyle.AI -> {
        // The AI style is read in its own scope (90), which closes before the button's scope (91)
        // opens, so the style value exists before Button receives it.
        elnovia.impl.Runtime.enterScope(context, 90)
        val style = context.aiButtonStyle()
        elnovia.impl.Runtime.exitScope(context)
        elnovia.impl.Runtime.enterScope(context, 91)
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
