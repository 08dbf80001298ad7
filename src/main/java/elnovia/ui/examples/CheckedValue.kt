package elnovia.ui.examples

// State update that replaces the current value with the checkbox value.
internal class CheckedValue(
  private val checked: Boolean,
) : (Boolean) -> Boolean {
  /**
   * The previous value is ignored, so the result never depends on the old state.
   */
  override fun invoke(it: Boolean): Boolean =
    checked
}
