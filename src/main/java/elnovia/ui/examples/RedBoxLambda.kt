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

    override fun invoke(_scope0: BoxScope) {

        Runtime.enterScope(_scope0, 895)
        // Fixed 56dp half-alpha red square; it is the only child with a set size, so it gives the
        // parent Box its size.
        _scope0.Box(Modifier.background(Color.Red.applyAlpha(0.5f)).size(56.dp))
        Runtime.exitScope(_scope0)
        // matchParentSize is a BoxScope member, hence with(_scope0); this Box takes the 56dp set
        // by the sibling.
        _scope0.Box(with(_scope0) { Modifier.matchParentSize() }, propagateMinConstraints = true,
            content = Runtime.closure(arrayOf<Any?>(), MatchParentBoxLambda))
    }
}
