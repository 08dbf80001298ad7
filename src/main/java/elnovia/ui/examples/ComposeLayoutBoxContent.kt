/*
 * Stacks four children in one Box, each inside its own enterScope/exitScope pair with a distinct
 * id. Box draws children in call order, so later ones paint over earlier ones: the blue box shares
 * TopCenter with the first text and covers it, and the last text sits on top at Center.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.Button
import fleet.compose.theme.components.UiText
import elnovia.impl.Runtime
import elnovia.ui.withModifier

internal object ComposeLayoutBoxContent : (BoxScope) -> Unit {
  override fun invoke(context: BoxScope) {
    Runtime.enterScope(context, 473)
    // align exists only inside BoxScope, hence with(context).
    context.UiText("This text is drawn first", modifier = with(context) { Modifier.align(Alignment.TopCenter) })
    Runtime.exitScope(context)
    Runtime.enterScope(context, 474)
    // With no content, padding(40.dp) alone sizes this box to 80 by 80 dp, and background, placed
    // before padding, fills that whole area.
    context.Box(modifier = with(context) { Modifier.align(Alignment.TopCenter) }.background(Color.Blue).padding(40.dp))
    Runtime.exitScope(context)
    Runtime.enterScope(context, 475)
    context.UiText("This text is drawn last", modifier = with(context) { Modifier.align(Alignment.Center) })
    Runtime.exitScope(context)
    Runtime.enterScope(context, 477)
    // Padding after align insets the button 12 dp from the bottom-end corner.
    context.withModifier(with(context) { Modifier.align(Alignment.BottomEnd) }.padding(12.dp), Runtime.closure(arrayOf<Any?>()) {
      Runtime.enterScope(this, 476)
      Button(text = "Button!", onClick = Runtime.closure(arrayOf<Any?>()) {})
      Runtime.exitScope(this)
    })
    Runtime.exitScope(context)
  }
}
