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
    example { SplitButtonsExample(this) }
    example { Column(content = MenuButtonsColumn) }
    example {
        Column {
            Row(content = GhostButtonsRow(ghostIcon))
            Row(content = LargeGhostButtonsRow(ghostIcon))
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
internal object SplitButtonStylesColumn : (ColumnScope) -> Unit {
    override fun invoke(column: ColumnScope) {
        for (style in ButtonStyle.all) SplitButtonsExample.SplitButtonExample(column, style)
    }
}
