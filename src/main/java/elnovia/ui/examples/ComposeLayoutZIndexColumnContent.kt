/*
 * Builds a column holding a checkbox, a 4 dp gap and a light gray row of two overlapping texts.
 * The checkbox and the row share one remembered boolean: the checkbox writes it through setEnabled
 * and the row reads it through isEnabled, so toggling the box recomposes the row with a new
 * drawing order.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.checkbox.Checkbox

internal class ComposeLayoutZIndexColumnContent : (ColumnScope) -> Unit {
    override operator fun invoke(context: ColumnScope) {
        // Remembered so the flag survives recomposition; it starts true, so zIndex is on when
        // first shown.
        val enabledState = context.remember {
            mutableStateOf(value = true)
        }

        context.Checkbox(
            checked = isEnabled(enabledState),
            onCheckedChange = { setEnabled(enabledState, it) },
            label = "Enable zIndex"
        )
        context.Spacer(modifier = Modifier.height(4.dp))
        context.Row(
            modifier = Modifier.background(Color.LightGray),
            content = ComposeLayoutZIndexRowContent(enabledState)
        )
    }
}

internal fun isEnabled(enabledState: MutableState<Boolean>): Boolean {
    return enabledState.value
}

internal fun setEnabled(enabledState: MutableState<Boolean>, value: Boolean) {
    enabledState.value = value
}
