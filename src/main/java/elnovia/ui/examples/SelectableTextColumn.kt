/*
 * Adds seven texts to the caller's column, and they can be selected only when the caller wraps
 * them in a selection container.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.selection.DisableSelection

fun ColumnScope.SelectableTextColumn() {
  BasicText("This text is selectable")
  BasicText("This one too")
  BasicText("This one as well")
  // Any surrounding selection skips these two texts, and the texts after this block are selectable
  // again.
  DisableSelection {
    BasicText("But not this one")
    BasicText("Neither this oneBasic")
  }
  BasicText("But again, you can select this one")
  BasicText("And this one too")
}
