/*
 * Runs TextExamplesColumnContent, built with the context's labelWidth, inside a Column, giving it
 * the column scope.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import elnovia.ElnoviaContext

internal object TextExamplesColumn : (ElnoviaContext) -> Unit {
  override fun invoke(context: ElnoviaContext) {
    with(context) {
      Column {
        TextExamplesColumnContent(labelWidth)(this)
      }
    }
  }
}
