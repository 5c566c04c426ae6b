/*
 * Computes the default toolbar colours and title style of MosaicCollapsibleScaffold from
 * MosaicTheme and Material typography. The container colour and the title style blend by the
 * scroll behaviour's collapsedFraction. Because they read that state during composition, they
 * recompose as the toolbar collapses. The title style also switches the font to DejaVu Sans from
 * Res. The four content colours are onBackground at every collapse state.
 */
package io.github.torvitro.compose.mosaic

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.lerp
import org.jetbrains.compose.resources.Font

/**
 * Default toolbar colours and title style of [MosaicCollapsibleScaffold], each read from the scroll
 * behaviour that drives the toolbar.
 */
public object MosaicCollapsibleScaffoldDefaults {
    /**
     * The background while expanded, shading toward onBackground at 8% as the toolbar collapses.
     */
    @Composable
    public fun containerColor(scrollBehavior: TopAppBarScrollBehavior): Color {
        val background = MosaicTheme.colors.background
        // Compositing gives an opaque colour, so the collapsed shade is the same whatever is drawn
        // under the toolbar.
        val collapsed = MosaicTheme.colors.onBackground.copy(alpha = 0.08f).compositeOver(background)
        // collapsedFraction runs from 0 (expanded) to 1 (collapsed). At 0.5 the result lies
        // halfway between the background and the 8% composite, which is roughly a 4% tint.
        return lerp(background, collapsed, scrollBehavior.state.collapsedFraction)
    }

    /**
     * Material's headlineSmall while expanded, titleLarge once collapsed.
     */
    @Composable
    public fun titleStyle(scrollBehavior: TopAppBarScrollBehavior): TextStyle = lerp(
        MaterialTheme.typography.headlineSmall,
        MaterialTheme.typography.titleLarge,
        scrollBehavior.state.collapsedFraction,
    ).copy(fontFamily = FontFamily(Font(Res.font.dejavu_sans)))

    /**
     * Title, navigation icon, action and additional-content colours all return onBackground
     * regardless of how far the toolbar has collapsed.
     */
    @Composable
    public fun titleColor(scrollBehavior: TopAppBarScrollBehavior): Color = MosaicTheme.colors.onBackground

    @Composable
    public fun navigationIconColor(scrollBehavior: TopAppBarScrollBehavior): Color = MosaicTheme.colors.onBackground

    @Composable
    public fun actionColor(scrollBehavior: TopAppBarScrollBehavior): Color = MosaicTheme.colors.onBackground

    @Composable
    public fun additionalContentColor(scrollBehavior: TopAppBarScrollBehavior): Color = MosaicTheme.colors.onBackground
}
