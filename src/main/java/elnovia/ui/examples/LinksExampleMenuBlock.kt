/*
 * Shows two dropdown links side by side, each offering the same two plain-text menu items. The
 * second differs only in passing isDisabled = false explicitly.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.MenuItem
import elnovia.ElnoviaContext
import elnovia.ui.text.DropdownLink

/**
 * Simple examples for links
 */
object LinksExampleMenuBlock : Block {
  override fun ElnoviaContext.body() {
    Row {
      DropdownLink(
        text = "Link with menu",
        items = listOf<MenuItem>(
          MenuItem.Text("Text"),
          MenuItem.Text("Text"),
        ),
      )
      // A fixed 8 dp horizontal gap keeps the two identically labelled links visually apart.
      Spacer(Modifier.width(8.dp))
      DropdownLink(
        text = "Link with menu",
        items = listOf<MenuItem>(
          MenuItem.Text("Text"),
          MenuItem.Text("Text"),
        ),
        isDisabled = false,
      )
    }
  }
}
