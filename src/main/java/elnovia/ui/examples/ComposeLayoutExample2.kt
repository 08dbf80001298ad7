/*
 * Moves a text back and forth along a diagonal inside a 200 by 500 dp area. Two float animations
 * from one shared infinite transition drive it. Both use the same 1000 ms reverse-repeating tween,
 * so x and y reach their ends together. Each frame, their current values become the text's offset.
 */
package elnovia.ui.examples

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.noriaAnimateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import fleet.compose.theme.components.UiText

import elnovia.ElnoviaContext
import elnovia.ui.withModifier

internal val ComposeLayoutExample2: ElnoviaContext.() -> Unit = {
    Column {
        // The targets below, 180 and 460, stay under the 200 and 500 dp set here, so the text's
        // start point stays inside.
        withModifier(Modifier.size(200.dp, 500.dp)) {
            val infiniteTransition = rememberInfiniteTransition()
            // Converting 180f to Dp and taking value gives back 180f. Over 1000 ms x runs from 20
            // to 180, then back from 180 to 20, and repeats.
            val xOffset by infiniteTransition.noriaAnimateFloat(
                this,
                initialValue = 20f,
                targetValue = 180f.dp.value,
                animationSpec = infiniteRepeatable(
                    animation = tween(1000),
                    repeatMode = RepeatMode.Reverse
                )
            )
            // Reads the state through value instead of by delegation, with the same effect. y runs
            // from 20 to 460 over the same period as x.
            val yOffset = infiniteTransition.noriaAnimateFloat(
                this,
                initialValue = 20f,
                targetValue = 460.dp.value,
                animationSpec = infiniteRepeatable(
                    animation = tween(1000),
                    repeatMode = RepeatMode.Reverse
                )
            ).value
            // The raw floats are turned into dp here, so an x of 100f places the text 100 dp from
            // the left.
            UiText(
                "hello world",
                modifier = Modifier
                    .offset(xOffset.dp, yOffset.dp)
            )
        }
    }
}
