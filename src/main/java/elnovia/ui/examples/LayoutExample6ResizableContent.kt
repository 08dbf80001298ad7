/*
 * Fills the resizable box with a single Row whose three children come from
 * LayoutExample6RowContent.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row

internal object LayoutExample6ResizableContent : (BoxScope) -> Unit {
    override fun invoke(resizable: BoxScope) {
        resizable.Row {
            LayoutExample6RowContent(this)
        }
    }
}
