package elnovia

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import elnovia.impl.ElnoviaState
import elnovia.impl.Frame
import elnovia.impl.Root
import elnovia.impl.enterScope
import elnovia.impl.exitScope

/** Reads state cells; a read inside a pass is what the next pass shows. */
interface ReadScope {
    fun <T> read(cell: StateCell<T>): T = cell.value
}

/** Where a composable runs: the window's root, the node that receives children, the locals in force. */
interface ElnoviaContext : ReadScope {
    val frame: Frame
    val elnoviaState: ElnoviaState? get() = frame.root.state
    fun <T> getCurrent(local: CompositionLocal<T>): T = frame.local(local)
    val <T> ProvidableCompositionLocal<T>.current: T get() = getCurrent(this)
}

/** A value kept across passes; a change marks the window for recomposition. */
class StateCell<T>(initial: T, private val root: Root?) : MutableState<T> {
    override var value: T = initial
        set(v) {
            if (field != v) {
                field = v
                root?.invalidate()
            }
        }

    fun update(fn: (T) -> T) {
        value = fn(value)
    }
}

/** Keeps the value of [init] in this call's slot across passes. */
fun <T> ElnoviaContext.remember(init: () -> T): T = elnoviaState!!.slot(init)

fun <T> ElnoviaContext.state(init: () -> T): StateCell<T> = remember { StateCell(init(), frame.root) }

@JvmName("stateOf")
fun <T> state(context: ElnoviaContext, init: () -> T): StateCell<T> = context.state(init)

/** Runs [body] with its slots under [key], so they follow the key rather than the call order. */
fun <T> ElnoviaContext.scope(key: Any?, body: () -> T): T {
    elnoviaState!!.enterScope(key)
    try {
        return body()
    } finally {
        elnoviaState!!.exitScope()
    }
}

/** Runs [effect] after the pass that composed this call. */
fun ElnoviaContext.sideEffect(effect: () -> Unit) {
    frame.root.effects.add(effect)
}
