/*
 * Shows accept buttons by passing placeButtonCombinations the context and the large, regular and
 * small accept placers, in that order.
 */
package elnovia.ui.examples

import elnovia.ElnoviaContext

internal object AcceptButtonsExample : (ElnoviaContext) -> Unit {
    override fun invoke(context: ElnoviaContext) = placeButtonCombinations(
        context,
        LargeAcceptButtonPlacer,
        AcceptButtonPlacer,
        SmallAcceptButtonPlacer
    )

}
