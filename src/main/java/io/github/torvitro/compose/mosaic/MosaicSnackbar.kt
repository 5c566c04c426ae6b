package io.github.torvitro.compose.mosaic

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Extension on [SnackbarHostState] to customise the appearance of a snackbar with Mosaic data.
 *
 * @param message text to be shown in the Snackbar through [MosaicSnackbarVisuals], this identifies the
 * SnackbarVisuals instance associated with this snackbar.
 * @param type type of [MosaicSnackbar] to display.
 * @param actionLabel optional action label to show as button in the Snackbar.
 * @param withDismissAction flag to show an optional icon button at the end to dismiss the Snackbar.
 * @param duration duration to control how long Snackbar will be shown in [SnackbarHost], either
 * [SnackbarDuration.Short], [SnackbarDuration.Long], or [SnackbarDuration.Indefinite].
 *
 * @return [SnackbarResult]
 *
 * @see [MosaicSnackbar] for the composable implementation.
 */
public suspend fun SnackbarHostState.showMosaicSnackbar(
    message: String,
    type: MosaicSnackbarType = MosaicSnackbarType.Default,
    actionLabel: String? = null,
    withDismissAction: Boolean = false,
    duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
): SnackbarResult = showSnackbar(
    MosaicSnackbarVisuals(
        message = message,
        actionLabel = actionLabel,
        duration = duration,
        withDismissAction = withDismissAction,
        type = type,
    ),
)

/**
 * Shows a [MosaicSnackbar]. Main usage of this will be to place this in the scaffold's snackbarHost parameter.
 * The MosaicSnackbars will be managed by the [Scaffold]'s SnackbarHost, by calling
 * SnackbarHostState's [showMosaicSnackbar], for more info see the docs for [Scaffold] and
 * [SnackbarHostState].
 *
 * @param hostState state of the current MosaicSnackbars host.
 * @param modifier modifier for the snackbar.
 * @param snackbar the [MosaicSnackbar]
 *
 * @see [Scaffold].
 * @see [SnackbarHostState].
 */
@Composable
public fun MosaicSnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    snackbar: @Composable (SnackbarData) -> Unit = MosaicSnackbarLambdas.defaultSnackbar,
) {
    // Snackbars posted with plain showSnackbar carry no MosaicSnackbarVisuals, so the default
    // lambda falls back to MosaicSnackbarType.Default for them.
    SnackbarHost(hostState, modifier, snackbar = snackbar)
}

/**
 * Single MosaicSnackbar to show messages on a surface at the bottom of the screen.
 *
 * For a button to actually show the MosaicSnackbar see the extension function
 * [SnackbarHostState.showMosaicSnackbar].
 *
 * @param snackbarData information about SnackbarVisuals from [SnackbarHost] associated with
 * [Snackbar].
 * @param type type of snackbar, which selects its container and content colors.
 * @param actionOnNewLine trigger flag for if there's [snackbarData] content that does not fit in a
 * single line. When true indicates that the action should be on a new line below this content.
 * @param shape defines the shape of this Snackbar.
 *
 * @see [Snackbar].
 * @see [SnackbarHost].
 */
@Composable
public fun MosaicSnackbar(
    snackbarData: SnackbarData,
    type: MosaicSnackbarType,
    modifier: Modifier = Modifier,
    actionOnNewLine: Boolean = false,
    shape: Shape = SnackbarDefaults.shape,
) {
    // Both color selections are exhaustive `when` expressions with no else branch, so adding a
    // MosaicSnackbarType fails to compile until both are extended. Default keeps the stock
    // Material snackbar colors.
    val containerColor = when (type) {
        MosaicSnackbarType.Success -> MosaicTheme.colors.successContainer
        MosaicSnackbarType.Warning -> MosaicTheme.colors.warningContainer
        MosaicSnackbarType.Error -> MosaicTheme.colors.errorContainer
        MosaicSnackbarType.Info -> MosaicTheme.colors.infoContainer
        MosaicSnackbarType.Default -> SnackbarDefaults.color
    }
    // This one color also tints the action and dismiss buttons below, so they stay readable on the
    // tinted container.
    val contentColor = when (type) {
        MosaicSnackbarType.Success -> MosaicTheme.colors.onSuccessContainer
        MosaicSnackbarType.Warning -> MosaicTheme.colors.onWarningContainer
        MosaicSnackbarType.Error -> MosaicTheme.colors.onErrorContainer
        MosaicSnackbarType.Info -> MosaicTheme.colors.onInfoContainer
        MosaicSnackbarType.Default -> SnackbarDefaults.contentColor
    }

    val actionLabel = snackbarData.visuals.actionLabel
    // A null action leaves the Snackbar without an action slot. The action is shown only when the
    // visuals carry a label.
    val actionComposable: (@Composable () -> Unit)? = if (actionLabel != null) {
        @Composable {
            // The click lambda is keyed on snackbarData, so it is rebuilt only when a different
            // snackbar is shown. The action then resolves the data it was created for.
            TextButton(
                onClick = remember(snackbarData) { snackbarData::performAction },
                colors = ButtonDefaults.textButtonColors(contentColor = contentColor),
                content = { Text(actionLabel) },
            )
        }
    } else {
        null
    }

    // The close icon appears only when the visuals request it. Dismissing reports
    // SnackbarResult.Dismissed to the showMosaicSnackbar caller.
    val dismissActionComposable: (@Composable () -> Unit)? = if (
        snackbarData.visuals.withDismissAction
    ) {
        @Composable {
            IconButton(
                onClick = remember(snackbarData) { snackbarData::dismiss },
                content = MosaicSnackbarLambdas.dismissIcon,
            )
        }
    } else {
        null
    }

    // The 12.dp padding is chained after the caller's modifier, so it sits inside any size or
    // offset the caller applies.
    Snackbar(
        modifier = modifier.padding(12.dp),
        action = actionComposable,
        dismissAction = dismissActionComposable,
        actionOnNewLine = actionOnNewLine,
        shape = shape,
        containerColor = containerColor,
        contentColor = contentColor,
        actionContentColor = contentColor,
        dismissActionContentColor = contentColor,
    ) {
        Text(snackbarData.visuals.message)
    }
}
