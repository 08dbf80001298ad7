/*
 * Shows warning buttons by passing placeButtonCombinations the context and the large, regular and
 * small warning placers, in that order.
 */
package elnovia.ui.examples

import elnovia.ElnoviaContext

internal object WarningButtonsExample : (ElnoviaContext) -> Unit {
    override fun invoke(context: ElnoviaContext) = placeButtonCombinations(
        context,
        LargeWarningButtonPlacer,
        WarningButtonPlacer,
        SmallWarningButtonPlacer,
    )
}
