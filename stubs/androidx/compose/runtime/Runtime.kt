// Stand-in for the outside Compose-style runtime API: state, remember and composition locals.
package androidx.compose.runtime

import elnovia.ElnoviaContext
import elnovia.StateCell
import elnovia.impl.Root
import elnovia.impl.withLocals
import elnovia.remember as elnoviaRemember
import kotlin.reflect.KProperty

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY)
annotation class Composable

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

/** A state cell of the window being composed. */
fun <T> mutableStateOf(value: T): MutableState<T> = StateCell(value, Root.current)

fun <T> ElnoviaContext.remember(init: () -> T): T = elnoviaRemember(init)

/** A value looked up by the composables under a provider, [default] elsewhere. */
open class CompositionLocal<T>(val default: T)

/** A local that a provider can set. */
class ProvidableCompositionLocal<T>(default: T) : CompositionLocal<T>(default) {
    infix fun provides(value: T) = ProvidedValue(this, value)
}

class ProvidedValue<T>(val local: CompositionLocal<T>, val value: T)

fun ElnoviaContext.CompositionLocalProvider(vararg values: ProvidedValue<*>, content: ElnoviaContext.() -> Unit) =
    withLocals(values.associate { it.local to it.value }, content)
