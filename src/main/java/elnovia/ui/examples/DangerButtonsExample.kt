/*
 * Shows dangerous buttons by passing placeButtonCombinations the context and the large, regular
 * and small dangerous placers, in that order.
 */
package elnovia.ui.examples

import elnovia.ElnoviaContext

internal object DangerButtonsExample : (ElnoviaContext) -> Unit {
    override fun invoke(context: ElnoviaContext) = placeButtonCombinations(
        context,
        LargeDangerousButtonPlacer,
        DangerousButtonPlacer,
        SmallDangerousButtonPlacer,
    )
}
