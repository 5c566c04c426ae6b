/*
 * Checks that the collector functions register exactly the library's resources and that the back
 * string resolves to "Back" through Compose resources.
 */
package io.github.torvitro.compose.mosaic

import androidx.compose.ui.test.junit4.createComposeRule
import org.jetbrains.compose.resources.stringResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

class ResTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun collectorsHoldTheLibrarysResources() {
        // getValue throws NoSuchElementException if the collector did not register the key.
        val back = Res.allStringResources.getValue("mosaic_toolbar_tooltip_back")
        var text = ""
        // The value is captured from composition, and waitForIdle lets loading finish before the
        // check.
        rule.setContent { text = stringResource(back) }
        rule.waitForIdle()
        assertEquals("Back", text)
        // Exactly one font is registered, and every other resource kind is empty.
        assertEquals(setOf("dejavu_sans"), Res.allFontResources.keys)
        assertTrue(Res.allDrawableResources.isEmpty())
        assertTrue(Res.allStringArrayResources.isEmpty())
        assertTrue(Res.allPluralStringResources.isEmpty())
    }
}
