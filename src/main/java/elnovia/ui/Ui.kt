package elnovia.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import elnovia.ElnoviaContext

/** Puts [modifier] on a box around [content]; the box hands its minimum size down to the content. */
fun ElnoviaContext.withModifier(modifier: Modifier, content: ElnoviaContext.() -> Unit) {
    Box(modifier, propagateMinConstraints = true) { content() }
}

/** Composes [content] as a popup under the node being composed into; a click outside calls [onDismiss]. */
fun ElnoviaContext.Popup(onDismiss: () -> Unit, content: ElnoviaContext.() -> Unit) =
    frame.root.popup(this, frame.node, onDismiss, content)
