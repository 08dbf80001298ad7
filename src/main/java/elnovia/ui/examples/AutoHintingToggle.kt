/*
 * Checkbox callback that stores the new checked value in the shared cell, discarding the old
 * value.
 */
package elnovia.ui.examples

import elnovia.StateCell

internal class AutoHintingToggle(
  private val autoHintingForcedState: StateCell<Boolean>,
) : (Boolean) -> Unit {
  override fun invoke(checked: Boolean) {
    autoHintingForcedState.update(CheckedValue(checked))
  }
}
