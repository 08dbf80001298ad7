/*
 * Renders a side-by-side showcase of inline text links, with one column per value of the external
 * flag, false then true, where that flag only controls underlining. Each column stacks two
 * sentence rows built the same way, and the second row passes isDisabled = false explicitly.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.UiText
import elnovia.ElnoviaContext
import elnovia.scope
import elnovia.ui.text.Link

/**
 * Simple examples for links
 */
object LinksExampleBlock : Block {
  override fun ElnoviaContext.body() {
    Row(verticalAlignment = Alignment.CenterVertically) {
      for (external in listOf(false, true)) {
        // keyed by the flag so each column keeps its own state
        scope(external) {
          Column(Modifier.padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Row {
              // The trailing non-breaking space (U+00A0) joins this text to the link, so the gap
              // between them cannot become a line break.
              UiText("Some text with a\u00A0")
              // isUnderlined follows the loop flag, so only the right-hand column shows underlined
              // links.
              Link(text = "link", isUnderlined = external) {

              }
              UiText("\u00A0included in it")
            }
            Spacer(Modifier.height(4.dp))
            Row {
              Spacer(Modifier.height(4.dp))
              UiText("Some text with a\u00A0")
              Link(text = "link", isUnderlined = external, isDisabled = false) {
              }
              UiText("\u00A0included in it")
            }

          }
        }

      }

    }
  }
}
