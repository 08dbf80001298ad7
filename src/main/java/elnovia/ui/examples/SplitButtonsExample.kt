/*
 * Builds a showcase of split buttons. The entry object lays out a Column spaced 8.dp and passes
 * SplitButtonStylesColumn through Runtime.closure as its content. SplitButtonExample draws one
 * 8.dp-spaced Row of two split buttons for the style and label it is given. Each composable call
 * sits between a matching Runtime.enterScope and exitScope: the outer calls use the context, and
 * the inner ones use the rowScope passed into the lambda.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import fleet.compose.theme.components.ButtonStyle
import fleet.compose.theme.components.MenuItem
import fleet.compose.theme.components.SplitButton

import elnovia.ElnoviaContext
import elnovia.impl.Runtime

/**
 * Renders a column of examples with 8.dp between children. It implements Function1 so it can be
 * passed where a ElnoviaContext callback is expected.
 */
internal object SplitButtonsExample : Function1<ElnoviaContext, Unit> {
  override operator fun invoke(context: ElnoviaContext) {
      Runtime.enterScope(context, 179)
      Column(
          context,
          verticalArrangement = Arrangement.spacedBy(8.dp),
          content = Runtime.closure(emptyArray(), SplitButtonStylesColumn),
      )
      Runtime.exitScope(context)
  }

  // Two split buttons in the given style: one with plain actions, one with a header and separator.
  @Composable
  fun SplitButtonExample(
      context: ElnoviaContext,
      style: ButtonStyle,
      text: String = "Action 1"
  ) {
      Runtime.enterScope(context, 164)
      Row(
          context,
          horizontalArrangement = Arrangement.spacedBy(8.dp),
          content = Runtime.closure(arrayOf(text, style)) { rowScope: RowScope ->
              Runtime.enterScope(rowScope, 162)
              // The first button shows only actions. Its label is "Action 1" unless the caller
              // passes another text.
              SplitButton(
                  rowScope,
                  text,
                  items = listOf(
                      MenuItem.Action("Action 2") {
                      },
                      MenuItem.Action("Action 3") {
                      },
                      MenuItem.Action("Action 4") {
                      },
                  ),
                  style = style,
                  onClick = Runtime.closure(emptyArray()) {
                      // Returns immediately, so clicking the main part of either button runs no
                      // code here.
                      return@closure
                  },
              )
              Runtime.exitScope(rowScope)
              Runtime.enterScope(rowScope, 163)
              SplitButton(
                  rowScope,
                  text,
                  false,
                  items = listOf(
                      MenuItem.Header("Header"),
                      MenuItem.Separator,
                      MenuItem.Action("Action 2") {
                      },
                      MenuItem.Action("Action 3") {
                      },
                      MenuItem.Action("Action 4") {
                      },
                  ),
                  style = style,
                  onClick = Runtime.closure(emptyArray()) {
                      return@closure
                  },
              )
              Runtime.exitScope(rowScope)
          },
      )
      Runtime.exitScope(context)
  }

}
