/*
 * Adds two small buttons to the caller's column, a primary one labelled 5 and a plain one labelled
 * 6, with an 8 dp gap between them. Both click handlers are empty, so clicking either has no
 * effect.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fleet.compose.theme.components.SmallButton
import fleet.compose.theme.components.SmallPrimaryButton

internal object FocusTraversalExampleButtons : (ColumnScope) -> Unit {
    override fun invoke(scope: ColumnScope) {
        with(scope) {
            SmallPrimaryButton("5", onClick = {
            })
            Spacer(Modifier.height(8.dp))
            SmallButton("6", onClick = {
            })
        }
    }
}
