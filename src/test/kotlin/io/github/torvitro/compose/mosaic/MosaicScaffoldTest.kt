/*
 * Checks the layout of MosaicScaffold and the collapsing of MosaicCollapsibleScaffold under a
 * Compose test rule. The layout test places fixed-size boxes in each slot and compares their
 * bounds in the root. The other tests scroll a 60-row column tagged "content" with a swipe, then
 * check the scroll behaviour's collapsedFraction or where the content starts.
 */
package io.github.torvitro.compose.mosaic

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertTopPositionInRootIsEqualTo
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

class MosaicScaffoldTest {
    @get:Rule
    val rule = createComposeRule()

    @Composable
    private fun LongContent() {
        // Swipes and position checks target this tag. The 60 rows are there to overflow the
        // viewport, so a swipe really scrolls.
        Column(Modifier.testTag("content").verticalScroll(rememberScrollState())) {
            repeat(60) { Text("Row $it") }
        }
    }

    @Test
    fun slotsLandInTheirPlaces() {
        rule.setContent {
            MosaicScaffold(
                topBar = { Box(Modifier.fillMaxWidth().height(50.dp).testTag("top")) },
                bottomBar = { Box(Modifier.fillMaxWidth().height(40.dp).testTag("bottom")) },
                floatingActionButton = { Box(Modifier.size(30.dp).testTag("fab")) },
            ) {
                Box(Modifier.fillMaxWidth().height(100.dp).testTag("content"))
            }
        }
        val root = rule.onRoot().getBoundsInRoot()
        val top = rule.onNodeWithTag("top").getBoundsInRoot()
        val bottom = rule.onNodeWithTag("bottom").getBoundsInRoot()
        val fab = rule.onNodeWithTag("fab").getBoundsInRoot()
        val content = rule.onNodeWithTag("content").getBoundsInRoot()
        // The content begins exactly at the bottom of the 50 dp top bar.
        assertEquals(top.bottom, content.top)
        // The bottom bar sits flush with the bottom of the window.
        assertEquals(root.bottom, bottom.bottom)
        // The FAB floats above the bottom bar and never overlaps it.
        assertTrue(fab.bottom <= bottom.top)
        // Expects the FAB's right edge 16 dp in from the window's right edge.
        assertEquals(root.right - 16.dp, fab.right)
    }

    /**
     * The scaffold builder receives a topBar lambda that records the scroll behaviour the scaffold
     * passes in. The test then reads the behaviour's state after a swipe.
     */
    private fun assertCollapsesOnScroll(scaffold: @Composable (@Composable (TopAppBarScrollBehavior) -> Unit) -> Unit) {
        // Set during the first composition. Reading it before setContent would throw
        // UninitializedPropertyAccessException.
        lateinit var behaviour: TopAppBarScrollBehavior
        rule.setContent {
            scaffold { scrollBehaviour ->
                behaviour = scrollBehaviour
                MediumTopAppBar(title = { Text("Title") }, scrollBehavior = scrollBehaviour)
            }
        }
        // The test expects the swipe on the content to reach the toolbar's scroll behaviour
        // through the scaffold.
        rule.onNodeWithTag("content").performTouchInput { swipeUp() }
        // Lets the gesture, any fling and the recomposition settle before the state is read.
        rule.waitForIdle()
        // Any collapse passes, because the exact fraction depends on the swipe distance and the
        // toolbar heights.
        assertTrue(behaviour.state.collapsedFraction > 0f)
    }

    /**
     * Same check with snackbarHostState passed explicitly as null.
     */
    @Test
    fun ownTopBarCollapsesWithHostState() = assertCollapsesOnScroll { topBar ->
        MosaicCollapsibleScaffold(topBar = topBar, snackbarHostState = null) { LongContent() }
    }

    /**
     * Same check with the snackbar parameter left at its default.
     */
    @Test
    fun ownTopBarCollapsesWithSnackbarSlot() = assertCollapsesOnScroll { topBar ->
        MosaicCollapsibleScaffold(topBar = topBar) { LongContent() }
    }

    @Test
    fun titledToolbarShowsTitleActionsAndBackButton() {
        var backs = 0
        rule.setContent {
            MosaicCollapsibleScaffold(
                title = "Inbox",
                snackbarHostState = null,
                onNavigateBack = { backs++ },
                toolbarActions = { Text("Edit") },
                toolbarExpandedHeight = 150.dp,
            ) { LongContent() }
        }
        rule.onNodeWithText("Inbox").assertIsDisplayed()
        rule.onNodeWithText("Edit").assertIsDisplayed()
        // The content top equals the 150 dp expanded height, so nothing else adds space above the
        // content.
        rule.onNodeWithTag("content").assertTopPositionInRootIsEqualTo(150.dp)
        // The button is found by its content description, which comes from
        // mosaic_toolbar_tooltip_back; ResTest checks that this string reads "Back".
        rule.onNodeWithContentDescription("Back").performClick()
        // A single click ran the handler exactly once.
        assertEquals(1, backs)
    }

    @Test
    fun titledToolbarWithoutNavigateBackHasNoBackButton() {
        rule.setContent {
            MosaicCollapsibleScaffold(
                title = AnnotatedString("Inbox"),
                toolbarExpandedHeight = 130.dp,
                toolbarCollapsedHeight = 50.dp,
            ) { LongContent() }
        }
        rule.onNodeWithText("Inbox").assertIsDisplayed()
        // Unlike the previous test, no back handler is given, so the navigation slot stays empty.
        rule.onNodeWithTag("content").assertTopPositionInRootIsEqualTo(130.dp)
        rule.onNodeWithContentDescription("Back").assertDoesNotExist()
        rule.onNodeWithTag("content").performTouchInput { swipeUp() }
        // After the swipe the bar has shrunk to its 50 dp collapsed height and the content has
        // followed it up, 80 dp from its start at 130 dp.
        rule.onNodeWithTag("content").assertTopPositionInRootIsEqualTo(50.dp)
    }
}
