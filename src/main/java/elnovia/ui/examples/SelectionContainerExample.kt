/*
 * Places a column of three texts, one of them in Hebrew, inside a NoriaSelectionContainer within a
 * row.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicText
import fleet.compose.foundation.text.selection.NoriaSelectionContainer

import elnovia.ElnoviaContext

fun ElnoviaContext.SelectionContainerExample() {
  Row {
    NoriaSelectionContainer {
      Column {
        BasicText("Text 1")
        BasicText("Text 2")
        // This Hebrew string runs right to left, unlike the two texts above it.
        BasicText("טקסט 3")
      }
    }
  }
}
