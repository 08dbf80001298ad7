package elnovia.ui.examples

// Initial value of the auto-hinting state.
internal object AutoHintingInitial : () -> Boolean {
  /**
   * Returns false, so auto-hinting starts out not forced.
   */
  override fun invoke(): Boolean =
    false
}
