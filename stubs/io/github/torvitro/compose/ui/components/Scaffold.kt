// Stand-in for the maker's components library, which can't be had here: only the Scaffold that
// MosaicScaffold calls, handing on to material3's Scaffold.
package io.github.torvitro.compose.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A null slot shows nothing and null insets mean none. The content is laid in a Column inside the
 * scaffold's inner padding plus [contentPadding].
 */
@Composable
public fun Scaffold(
    modifier: Modifier,
    topBar: @Composable (() -> Unit)?,
    bottomBar: @Composable (() -> Unit)?,
    snackbarHost: @Composable (() -> Unit)?,
    floatingActionButton: @Composable (() -> Unit)?,
    floatingActionButtonPosition: FabPosition,
    containerColor: Color,
    contentColor: Color,
    contentWindowInsets: WindowInsets?,
    contentPadding: PaddingValues?,
    content: @Composable ColumnScope.() -> Unit,
) {
    androidx.compose.material3.Scaffold(
        modifier = modifier,
        topBar = topBar ?: {},
        bottomBar = bottomBar ?: {},
        snackbarHost = snackbarHost ?: {},
        floatingActionButton = floatingActionButton ?: {},
        floatingActionButtonPosition = floatingActionButtonPosition,
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets ?: WindowInsets(0),
    ) { innerPadding ->
        Column(Modifier.padding(innerPadding).padding(contentPadding ?: PaddingValues()), content = content)
    }
}
