/*
 * Holds the back-arrow icon lambda that MosaicBackButton uses as its IconButton content.
 */
package io.github.torvitro.compose.mosaic

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import io.github.torvitro.compose.ui.tablericons.TablerIcons
import io.github.torvitro.compose.ui.tablericons.automirrored.outline.ArrowLeft
import org.jetbrains.compose.resources.stringResource

/**
 * The object initialises backIcon once, so every back button shares one lambda. stringResource
 * still runs on each composition, so a change of locale is picked up.
 */
object MosaicBackButtonLambdas {
    /**
     * The description comes from string resources, so screen readers announce the back label in
     * the current locale.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = TablerIcons.AutoMirrored.Outline.ArrowLeft,
            contentDescription = stringResource(
                Res.string.mosaic_toolbar_tooltip_back
            )
        )
    }
}
