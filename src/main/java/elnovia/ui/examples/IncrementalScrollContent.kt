/*
 * Lays out 1000 rows in an incremental list. Each row comes from the (ReadScope, Int) -> Row
 * builder that itemFn returns, given the count, a remembered height map, increasingHeightMax and
 * renderText.
 */
package elnovia.ui.examples

import androidx.compose.ui.unit.Dp
import elnovia.ElnoviaContext
import elnovia.ReadScope
import elnovia.remember
import elnovia.ui.components.Row
import elnovia.ui.components.listIncrementalScroll

internal class IncrementalScrollContent(
    val itemFn: (Int, HashMap<Int, Dp>, (Int) -> Dp, (ElnoviaContext, ExampleItem) -> Unit) -> ((ReadScope, Int) -> Row),
    val increasingHeightMax: (Int) -> Dp,
    val renderText: (ElnoviaContext, ExampleItem) -> Unit
): (ElnoviaContext) -> Unit {
    override fun invoke(scroll: ElnoviaContext) {
        // The map is sized for 1000 entries, the same number as the rows below, and this one
        // instance is handed to itemFn.
        val heightMap = scroll.remember {
            HashMap<Int, Dp>(1000)
        }
        scroll.listIncrementalScroll(
            count = 1000,
            content = itemFn(1000, heightMap, increasingHeightMax, renderText),
        )
    }
}
