/*
 * Shows a checkbox that switches whether the first of three texts in a row is drawn above the
 * other two. That text is shifted so that it overlaps its neighbour. The checkbox's state is kept
 * in one remembered value, and the text's z-index is read from it.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import fleet.compose.theme.components.UiText
import fleet.compose.theme.components.checkbox.Checkbox

import elnovia.ElnoviaContext

internal val ComposeLayoutExample12: ElnoviaContext.() -> Unit = {
    Column {
        // Starts true, so the raised text is on top at first. Remembering it keeps the toggled
        // value across recompositions of this column.
        var enabled by remember { mutableStateOf(true) }
        Checkbox(
            enabled,
            onCheckedChange = { enabled = it },
            "Enable zIndex"
        )
        Spacer(Modifier.height(4.dp))
        // The gray background shows the row's bounds. The offset on the first text moves where it
        // is drawn but not the space it takes in the row. Its shifted part therefore lands over
        // the second text and below the row's top edge.
        Row(Modifier.background(Color.LightGray)) {
            // With enabled false, 10f.takeIf returns null and the elvis yields 0f, the same as the
            // siblings. Equal z-indices draw in placement order, so the later texts then paint
            // over this one's shifted part.
            UiText(
                "hello",
                // Raises the first text above its siblings only while the checkbox is on.
                modifier = Modifier.offset(5.dp, 10.dp).zIndex(
                    10f.takeIf { enabled } ?: 0f
                )
                    .padding(10.dp).background(Color.DarkGray, shape = CircleShape)
                    .border(1.dp, Color.Blue, CircleShape)
                    .padding(8.dp)
            )
            UiText("this is some text")
            UiText("and some more text to illustrate the overlapping composables")
        }
    }
}
