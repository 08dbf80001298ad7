/*
 * Places an IncrementalScrollContent inside a vertical scroll. It is the middle step between
 * ExampleBody's fixed-size box and the 1000-row list, and it forwards the three functions
 * unchanged.
 */
package elnovia.ui.examples

import androidx.compose.ui.unit.Dp
import elnovia.ElnoviaContext
import elnovia.ReadScope
import elnovia.ui.components.Row
import elnovia.ui.components.scroll
import elnovia.ui.core.ScrollDirection

internal class ScrollBody(
    val itemFn: (Int, HashMap<Int, Dp>, (Int) -> Dp, (ElnoviaContext, ExampleItem) -> Unit) -> ((ReadScope, Int) -> Row),
    val increasingHeightMax: (Int) -> Dp,
    val renderText: (ElnoviaContext, ExampleItem) -> Unit,
): (ElnoviaContext) -> Unit {
    override fun invoke(context: ElnoviaContext) {
        // Each invoke makes a new IncrementalScrollContent. Its height map comes from
        // scroll.remember inside that class, not from this object.
        context.scroll(
            direction = ScrollDirection.VERTICAL,
            content = IncrementalScrollContent(itemFn, increasingHeightMax, renderText)
        )
    }
}
