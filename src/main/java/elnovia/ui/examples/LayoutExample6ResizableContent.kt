package elnovia.ui.examples

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import elnovia.ElnoviaContext

internal object LayoutExample6ResizableContent : (BoxScope) -> Unit {
    override fun invoke(resizable: BoxScope) {
        (resizable as ElnoviaContext).Row {
            LayoutExample6RowContent(this)
        }
    }
}
