package elnovia.ui.examples

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import elnovia.ElnoviaContext
import elnovia.ReadScope
import elnovia.ui.components.Row
import elnovia.ui.components.scroll
import elnovia.ui.core.ScrollDirection
import elnovia.ui.withModifier
import fleet.compose.theme.components.UiText
import fleet.compose.theme.components.gallery.Gallery
import fleet.compose.theme.components.gallery.gallery
import kotlin.random.Random

fun scrollExamples(): Gallery = gallery("Scroll", ElnoviaExamples.sourceCodeForFile("Scroll.kt")) {
    example { ExampleBody(itemFn, increasingHeightMax, renderText)(this) }
    example {
        withModifier(Modifier.height(500.dp).width(500.dp)) {
            scroll(ScrollDirection.VERTICAL, content = DecreasingScrollContent(itemFn, decreasingHeightMax, renderText))
        }
    }
}

/** One of [count] items, of the height it was given. */
internal class ExampleItem(val index: Int, val count: Int, val height: Dp)

/** Items are at least this high. */
private const val MIN_HEIGHT = 20

/**
 * The row function for [count] items: item i gets a height between 20 dp and heightMax(i), chosen
 * once and kept in the map, and shows what renderText draws for it.
 */
internal val itemFn: (Int, HashMap<Int, Dp>, (Int) -> Dp, (ElnoviaContext, ExampleItem) -> Unit) -> ((ReadScope, Int) -> Row) =
    { count, heights, heightMax, render ->
        { _, index ->
            val height = heights.getOrPut(index) { Random.nextInt(MIN_HEIGHT, maxOf(MIN_HEIGHT, heightMax(index).value.toInt()) + 1).dp }
            Row(height) { render(this, ExampleItem(index, count, height)) }
        }
    }

/** Later items may be taller: up to 20 dp plus a tenth of the index. */
internal val increasingHeightMax: (Int) -> Dp = { index -> (MIN_HEIGHT + index / 10).dp }

/** Earlier items may be taller: up to 20 dp plus a tenth of the items after it. */
internal val decreasingHeightMax: (Int) -> Dp = { index -> (MIN_HEIGHT + (1000 - index) / 10).dp }

internal val renderText: (ElnoviaContext, ExampleItem) -> Unit = { context, item ->
    context.UiText("Item ${item.index + 1} of ${item.count}, ${item.height.value.toInt()} dp")
}
