/*
 * Tests snackbars shown through showMosaicSnackbar. One test checks that action and dismiss clicks
 * come back as the matching SnackbarResult. The other checks that the host paints the container in
 * the colour of the snackbar's type. A single SnackbarHostState is shared by the composition and
 * the test body. show launches the suspending call in the composition's scope and stores the
 * result when the snackbar ends.
 */
package io.github.torvitro.compose.mosaic

import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class MosaicSnackbarTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * JUnit 4 creates a fresh test instance per test, so each test starts with an empty host
     * state.
     */
    private val hostState = SnackbarHostState()
    /**
     * Assigned inside setContent, so show may only be called after the content is set.
     */
    private lateinit var scope: CoroutineScope
    private var result: SnackbarResult? = null

    /**
     * The call is launched rather than awaited, because showing suspends until the snackbar ends.
     * result keeps its previous value until a click or dismiss completes the call. waitForIdle
     * lets the snackbar appear before the test asserts on it.
     */
    private fun show(post: suspend SnackbarHostState.() -> SnackbarResult) {
        scope.launch { result = hostState.post() }
        rule.waitForIdle()
    }

    @Test
    fun actionAndDismissReportTheirResults() {
        rule.setContent {
            scope = rememberCoroutineScope()
            // The scaffold's content is empty, so the snackbar's text and buttons are the only
            // nodes to find.
            MosaicScaffold(hostState) {}
        }
        show { showMosaicSnackbar("Saved", MosaicSnackbarType.Success, actionLabel = "Undo") }
        rule.onNodeWithText("Saved").assertIsDisplayed()
        rule.onNodeWithText("Undo").performClick()
        rule.waitForIdle()
        assertEquals(SnackbarResult.ActionPerformed, result)

        // Indefinite keeps the snackbar up until the dismiss button is clicked, so the result can
        // only come from that click.
        show { showMosaicSnackbar("Gone", withDismissAction = true, duration = SnackbarDuration.Indefinite) }
        rule.onNodeWithText("Gone").assertIsDisplayed()
        // onNode requires exactly one match. This works only because the dismiss button is the
        // sole clickable node once the Undo snackbar is gone.
        rule.onNode(hasClickAction()).performClick()
        rule.waitForIdle()
        // Overwrites the earlier ActionPerformed, since result holds only the latest outcome.
        assertEquals(SnackbarResult.Dismissed, result)
        rule.onNodeWithText("Gone").assertDoesNotExist()
    }

    private fun containerPixel(): Color {
        val image = rule.onNodeWithTag("host").captureToImage()
        // Samples one pixel 20 dp in from the left edge at mid-height, a spot on the container
        // away from the text.
        return image.toPixelMap()[with(rule.density) { 20.dp.roundToPx() }, image.height / 2]
    }

    @Test
    fun containerColourFollowsTheType() {
        var defaultColor = Color.Unspecified
        rule.setContent {
            scope = rememberCoroutineScope()
            // Read inside composition because SnackbarDefaults.color is a composable getter.
            defaultColor = SnackbarDefaults.color
            MosaicSnackbarHost(hostState, Modifier.testTag("host"))
        }
        // Indefinite keeps the snackbar on screen while the image is captured.
        show { showMosaicSnackbar("Failed", MosaicSnackbarType.Error, duration = SnackbarDuration.Indefinite) }
        assertEquals(MosaicTheme.colors.errorContainer, containerPixel())
        // Completes the pending show with Dismissed. The host shows one snackbar at a time, so the
        // next show would otherwise wait behind this one.
        hostState.currentSnackbarData!!.dismiss()

        // Plain visuals carry no type, so the host shows them as Default, in Material's colour.
        show { showSnackbar("Plain", duration = SnackbarDuration.Indefinite) }
        assertEquals(defaultColor, containerPixel())
    }
}
