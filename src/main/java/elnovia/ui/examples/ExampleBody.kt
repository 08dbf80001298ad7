/*
 * Sets the example to a fixed 500 by 500 dp area and fills it with a ScrollBody. itemFn,
 * increasingHeightMax and renderText pass through unchanged, so the scroll and list inside get
 * exactly these functions.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import elnovia.ReadScope
import elnovia.ui.components.Row
import elnovia.ui.withModifier

internal class ExampleBody(
    val itemFn: (Int, HashMap<Int, Dp>, (Int) -> Dp, (ElnoviaContext, ExampleItem) -> Unit) -> ((ReadScope, Int) -> Row),
    val increasingHeightMax: (Int) -> Dp,
    val renderText: (ElnoviaContext, ExampleItem) -> Unit
): (ElnoviaContext) -> Unit {
    override fun invoke(example: ElnoviaContext) {
        // Each invoke builds a new ScrollBody that holds the three functions as given. Height and
        // width are set together in one Modifier chain passed to withModifier.
        example.withModifier(
            modifier = Modifier
                .height(500.dp)
                .width(500.dp),
            content = ScrollBody(itemFn, increasingHeightMax, renderText)
        )
    }
}
