/*
 * Names the axis along which a scroll viewport leaves its content unbounded.
 */
package elnovia.ui.core

enum class ScrollDirection { VERTICAL, HORIZONTAL }
