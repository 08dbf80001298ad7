/*
 * Lays out the text examples as a padded column inside a row, spacing its children 4.dp apart and
 * handing the column's contents to TextExamplesColumnContent with the same label width.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class TextExamplesRowContent(private val labelWidth: Dp) : Function1<RowScope, Unit> {
  override operator fun invoke(
        content: RowScope,
      ) {
    with(content) {
      Column(
        Modifier.padding(horizontal = 4.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        content = TextExamplesColumnContent(labelWidth),
      )
    }
  }
}
