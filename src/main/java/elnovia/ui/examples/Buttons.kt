package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import elnovia.ElnoviaContext
import elnovia.model.ThemeKey
import elnovia.ui.events.HandlerScope
import fleet.compose.theme.components.BannerStyle
import fleet.compose.theme.components.ButtonStyle
import fleet.compose.theme.components.IconSide
import fleet.compose.theme.components.gallery.Gallery
import fleet.compose.theme.components.gallery.gallery

fun buttonExamples(): Gallery = gallery("Buttons", ElnoviaExamples.sourceCodeForFile("Buttons.kt")) {
    example { AcceptButtonsExample(this) }
    example { DangerButtonsExample(this) }
    example { WarningButtonsExample(this) }
    example { ButtonsKt_buttonExamples_1_7(this) }
    example { Column(content = ButtonsKt_buttonExamples_1_8_1) }
    example {
        Column {
            Row(content = ButtonsKt_buttonExamples_1_9_1_1(ghostIcon))
            Row(content = ButtonsKt_buttonExamples_1_9_1_2(ghostIcon))
            Row(content = SmallGhostButtonsRow(ghostIcon))
            Row(content = TinyGhostButtonsRow(ghostIcon))
        }
    }
    example {
        Column {
            for (style in BannerStyle.entries) {
                Row(content = BannerStyleButtons(style))
                Row(content = BannerStyleButtonsSecond(style))
            }
        }
    }
    example { Row(content = CancelAndReloadButtons) }
}

private val ghostIcon = ThemeKey<String>("icons.add")

/** Each button is shown without an icon and with one. */
internal val iconOptions: List<ThemeKey<String>?> = listOf(null, ThemeKey("icons.add"))

/** Each button is shown without a hint and with one. */
internal val hintTextOptions: List<String?> = listOf(null, "Ctrl+Enter")

/** A row with every combination of placer, icon option and hint option. */
internal fun placeButtonCombinations(
    context: ElnoviaContext,
    vararg placers: ElnoviaContext.(String, ThemeKey<String>?, IconSide, String?, Boolean, HandlerScope.() -> Unit) -> Unit,
) = context.Row(content = BuilderRowLambda(placers))

/** One pair of split buttons per button style of the theme. */
internal object ButtonsKt_buttonExamples_1_7_1 : (ColumnScope) -> Unit {
    override fun invoke(column: ColumnScope) {
        for (style in ButtonStyle.all) ButtonsKt_buttonExamples_1_7.SplitButtonExample(column, style)
    }
}
