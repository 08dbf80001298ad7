/*
 * Demo screen in which three buttons drive one FocusRequester that is also handed to a text input.
 * One button requests focus, one captures it and one frees the capture.
 */
package elnovia.ui.examples

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import fleet.compose.theme.components.Button
import elnovia.ElnoviaContext
import elnovia.ui.components.textInput

val FocusRequesterExample: ElnoviaContext.() -> Unit = {
  val requester = remember { FocusRequester() }

  Column {
    Button(Modifier, "Set focus here") {
      requester.requestFocus()
    }

    textInput("", focusRequester = requester)

    Button(Modifier, "Capture focus") {
      requester.captureFocus()
    }

    Button(Modifier, "Free focus") {
      requester.freeFocus()
    }
  }
}
