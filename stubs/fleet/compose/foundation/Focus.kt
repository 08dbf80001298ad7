// Stand-in for the outside fleet foundation library: focus traversal modifiers.
package fleet.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.NonFocusableElement

/** Marks a focus group; Tab walks the tree in order, so the controls of a group stay together. */
object FocusTraversalScopeElement : Modifier.Element

fun Modifier.focusTraversalScope(): Modifier = then(FocusTraversalScopeElement)

/** Takes every control inside out of the focus order. */
fun Modifier.nonFocusable(): Modifier = then(NonFocusableElement)
