// Stand-in for the outside fleet utility library: a set of enum values as a bit mask.
package fleet.util

/** The values of [universe] whose ordinal bit is set in [bits]. */
class EnumSet<E : Enum<E>>(val bits: ULong, val universe: List<E>) {
    operator fun contains(e: E) = bits and (1uL shl e.ordinal) != 0uL
}

inline fun <reified E : Enum<E>> enumSetOf(vararg values: E) =
    EnumSet(values.fold(0uL) { bits, e -> bits or (1uL shl e.ordinal) }, enumValues<E>().toList())
