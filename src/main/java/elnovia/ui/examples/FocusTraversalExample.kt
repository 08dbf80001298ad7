/*
 * Creates one FocusRequester, kept across recompositions by remember so the button and its targets
 * share it, and builds the example column around it.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import elnovia.ElnoviaContext

internal fun ElnoviaContext.FocusTraversalExample() {
  val focusRequester = remember { FocusRequester() }
  Column(content = FocusTraversalButtonColumn(focusRequester))
}
