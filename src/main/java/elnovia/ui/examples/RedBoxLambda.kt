/*
 * Draws two boxes in a BoxScope: a half-transparent red 56dp square, and a box matched to the
 * parent that hosts MatchParentBoxLambda. Because propagateMinConstraints is true, that second box
 * hands its minimum size down to its content.
 */
package elnovia.ui.examples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fleet.compose.theme.graphics.applyAlpha
import elnovia.impl.Runtime

object RedBoxLambda: Function1<BoxScope, Unit> {

    override fun invoke(box: BoxScope) {

        Runtime.enterScope(box, 895)
        // Background comes before size, so the red fill covers exactly the 56dp square.
        box.Box(Modifier.background(Color.Red.applyAlpha(0.5f)).size(56.dp))
        Runtime.exitScope(box)
        // matchParentSize is a BoxScope member, hence with(box); this Box takes the 56dp set
        // by the sibling.
        box.Box(with(box) { Modifier.matchParentSize() }, propagateMinConstraints = true,
            content = Runtime.closure(arrayOf<Any?>(), MatchParentBoxLambda))
    }
}
