/*
 * Wraps Material's IconButton for the toolbar back arrow and passes the click handler and modifier
 * straight through. MosaicToolbar composes it only when a back handler is given.
 */
package io.github.torvitro.compose.mosaic

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The toolbar's back button. Its content is the shared icon lambda, so this file holds no
 * composable lambda of its own.
 */
@Composable
internal fun MosaicBackButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
        content = MosaicBackButtonLambdas.backIcon,
    )
}
