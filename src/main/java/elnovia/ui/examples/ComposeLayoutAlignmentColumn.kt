package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import fleet.compose.theme.components.UiText
import elnovia.impl.Runtime

internal object ComposeLayoutAlignmentColumn : (ColumnScope) -> Unit {
  override fun invoke(context: ColumnScope) {
    Runtime.enterScope(context, 479)
    // align is a ColumnScope extension, so it needs with(context); the next text applies the same
    // two modifiers in the other order.
    context.UiText("Color.Gray Alignment.Start", modifier = with(context) { Modifier.background(Color.Gray).align(Alignment.Start) })
    Runtime.exitScope(context)
    Runtime.enterScope(context, 480)
    context.UiText("Alignment.Start Color.Cyan", modifier = with(context) { Modifier.align(Alignment.Start) }.background(Color.Cyan))
    Runtime.exitScope(context)
    Runtime.enterScope(context, 481)
    // With no align modifier, this text follows the enclosing Column's horizontalAlignment.
    context.UiText("Alignment.CenterHorizontally")
    Runtime.exitScope(context)
  }
}
