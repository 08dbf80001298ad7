// Stand-in for the outside Compose-style animation API: infinite transitions of a float.
package androidx.compose.animation.core

import androidx.compose.runtime.State
import elnovia.ElnoviaContext
import elnovia.remember

enum class RepeatMode { Restart, Reverse }

/** [durationMillis] of linear change. */
class TweenSpec(val durationMillis: Int)

fun tween(durationMillis: Int) = TweenSpec(durationMillis)

class InfiniteRepeatableSpec(val animation: TweenSpec, val repeatMode: RepeatMode) {
    /** The value [elapsedMillis] after the start, going from [initial] to [target] each period. */
    fun valueAt(initial: Float, target: Float, elapsedMillis: Long): Float {
        val period = animation.durationMillis.toLong()
        val round = elapsedMillis / period
        var fraction = (elapsedMillis % period).toFloat() / period
        if (repeatMode == RepeatMode.Reverse && round % 2 == 1L) fraction = 1f - fraction
        return initial + (target - initial) * fraction
    }
}

fun infiniteRepeatable(animation: TweenSpec, repeatMode: RepeatMode = RepeatMode.Restart) = InfiniteRepeatableSpec(animation, repeatMode)

/** A clock that starts when the transition is first composed. */
class InfiniteTransition(val startMillis: Long)

fun ElnoviaContext.rememberInfiniteTransition(): InfiniteTransition {
    val root = frame.root
    return remember { InfiniteTransition(root.clock()) }
}

/** The current value of the animation; while it is composed the window composes again every frame. */
fun InfiniteTransition.noriaAnimateFloat(
    context: ElnoviaContext,
    initialValue: Float,
    targetValue: Float,
    animationSpec: InfiniteRepeatableSpec,
): State<Float> {
    val root = context.frame.root
    root.frameRequested = true
    val value = animationSpec.valueAt(initialValue, targetValue, root.clock() - startMillis)
    return object : State<Float> {
        override val value = value
    }
}
