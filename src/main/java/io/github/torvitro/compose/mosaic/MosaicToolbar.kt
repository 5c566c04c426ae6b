/*
 * Renders the collapsing toolbar: a Material MediumTopAppBar with optional extra content stacked
 * beneath it in one Column. The extra content is painted on the same container colour, so the two
 * read as one bar. All colours, the title style and both heights come from the caller. The scroll
 * behaviour moves the bar's height between the expanded and collapsed values.
 */
package io.github.torvitro.compose.mosaic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * A medium top app bar that collapses with [scrollBehaviour], with [toolbarAdditionalContent] laid
 * under it on the same container colour. The back button shows only when [onNavigateBack] is set;
 * null insets mean none.
 */
@Composable
internal fun MosaicToolbar(
    title: AnnotatedString?,
    onNavigateBack: (() -> Unit)?,
    actions: @Composable (RowScope.() -> Unit)?,
    scrollBehaviour: TopAppBarScrollBehavior,
    expandedHeight: Dp,
    collapsedHeight: Dp,
    containerColor: Color,
    titleColor: Color,
    navigationIconColor: Color,
    actionColor: Color,
    additionalContentColor: Color,
    titleStyle: TextStyle,
    toolbarAdditionalContent: @Composable (ColumnScope.() -> Unit)?,
    toolbarWindowInsets: WindowInsets?,
) {
    Column {
        // MediumTopAppBar's slots are non-null, so each nullable argument is wrapped in a lambda
        // that draws nothing when the argument is null. Null insets become zero on every side
        // rather than Material's default app bar insets. scrolledContainerColor is set to
        // containerColor, so Material adds no scrolled tint of its own; any shading comes from the
        // containerColor passed in.
        MediumTopAppBar(
            title = { title?.let { Text(it, style = titleStyle) } },
            navigationIcon = { onNavigateBack?.let { MosaicBackButton(it) } },
            actions = { actions?.invoke(this) },
            collapsedHeight = collapsedHeight,
            expandedHeight = expandedHeight,
            windowInsets = toolbarWindowInsets ?: WindowInsets(0),
            colors = TopAppBarDefaults.mediumTopAppBarColors(
                containerColor = containerColor,
                scrolledContainerColor = containerColor,
                navigationIconContentColor = navigationIconColor,
                titleContentColor = titleColor,
                actionIconContentColor = actionColor,
            ),
            scrollBehavior = scrollBehaviour,
        )
        // Without extra content the toolbar is just the app bar, with no empty band under it.
        if (toolbarAdditionalContent != null) {
            // Providing LocalContentColor makes Text and Icon inside the extra content default to
            // additionalContentColor without each call passing it.
            CompositionLocalProvider(LocalContentColor provides additionalContentColor) {
                // Full width plus the same containerColor keeps the band flush with the app bar
                // and the same shade at every collapse fraction.
                Column(Modifier.fillMaxWidth().background(containerColor), content = toolbarAdditionalContent)
            }
        }
    }
}
