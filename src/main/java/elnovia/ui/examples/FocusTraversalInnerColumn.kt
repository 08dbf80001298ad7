/*
 * Stacks numbered focusable controls (a text input, buttons, a link, a toggle and a checkbox) in
 * one column with 8dp gaps, so that their order on screen gives the sequence that focus traversal
 * should follow.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.Button
import fleet.compose.theme.components.DangerousButton
import fleet.compose.theme.components.ToggleButton
import fleet.compose.theme.components.checkbox.Checkbox
import elnovia.ui.components.textInput
import elnovia.ui.text.Link

internal fun ColumnScope.FocusTraversalInnerColumn() {
    textInput(value = "1")
    Spacer(Modifier.height(8.dp))
    Button(onClick = {}, text = "2")
    Spacer(Modifier.height(8.dp))
    Link(onClick = {}, text = "3")
    Spacer(Modifier.height(8.dp))
    DangerousButton(onClick = {}, text = "4")
    Spacer(Modifier.height(8.dp))
    // This nested column holds "5" and "6", so traversal passes from "4" into it and on to "7".
    Column {
        Spacer(Modifier.height(8.dp))
        // The inner Column's own scope is passed on, so whatever this call lays out is placed
        // inside the nested column and not in the outer one.
        FocusTraversalExampleButtons(this)
    }
    Spacer(Modifier.height(8.dp))
    // remember keeps the checked flag across recompositions; without it, each recomposition would
    // reset the toggle to false.
    val toggleButtonState = remember { mutableStateOf(false) }
    ToggleButton(checked = toggleButtonState.value, onCheckedChange = { toggleButtonState.value = it }, text = "7")
    Spacer(Modifier.height(8.dp))
    // The checkbox uses the same pattern with its own separate state, so toggling one control
    // never changes the other.
    val checkboxState = remember { mutableStateOf(false) }
    Checkbox(checked = checkboxState.value, onCheckedChange = { checkboxState.value = it }, text = "8")
}
