/*
 * Desktop demo: a window hosts a MosaicCollapsibleScaffold with a title, a back handler, a Help
 * action and a hint line under the toolbar, around a scrolling column of buttons. Each button
 * posts a snackbar of one MosaicSnackbarType through the SnackbarHostState handed to the scaffold,
 * then prints how that snackbar ended. The host state and the coroutine scope are remembered once
 * per window, so the buttons and the scaffold always see the same instances.
 */
package io.github.torvitro.compose.mosaic.example

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import io.github.torvitro.compose.mosaic.MosaicCollapsibleScaffold
import io.github.torvitro.compose.mosaic.MosaicSnackbarType
import io.github.torvitro.compose.mosaic.showMosaicSnackbar
import kotlinx.coroutines.launch

/**
 * Opens a window with a collapsible scaffold and a button per snackbar type; what happens is
 * printed on standard output.
 */
fun main() = application {
    Window(onCloseRequest = ::exitApplication, title = "Mosaic example") {
        // remember keeps one host state across recompositions; a new one on each recomposition
        // would drop the snackbar being shown.
        val snackbarHostState = remember { SnackbarHostState() }
        // The scope lives as long as the window's composition. The click handlers need it because
        // showMosaicSnackbar suspends until the snackbar ends, and a click lambda cannot suspend.
        val scope = rememberCoroutineScope()
        MosaicCollapsibleScaffold(
            title = "Mosaic",
            snackbarHostState = snackbarHostState,
            onNavigateBack = { println("Back pressed") },
            toolbarActions = { TextButton(onClick = { println("Help pressed") }) { Text("Help") } },
            toolbarAdditionalContent = { Text("Scroll the page to collapse the toolbar", Modifier.padding(16.dp, 8.dp)) },
        ) {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
                // One button per enum entry, in declaration order. Only Success gets an Undo
                // action and only Error gets a dismiss button.
                MosaicSnackbarType.entries.forEach { type ->
                    Button(onClick = {
                        scope.launch {
                            // Suspends until the snackbar is acted on, dismissed or times out, so
                            // the print below waits for that.
                            val result = snackbarHostState.showMosaicSnackbar(
                                message = "$type snackbar",
                                type = type,
                                actionLabel = if (type == MosaicSnackbarType.Success) "Undo" else null,
                                withDismissAction = type == MosaicSnackbarType.Error,
                            )
                            // Prints ActionPerformed after Undo is clicked and Dismissed in every
                            // other case.
                            println("$type snackbar: $result")
                        }
                    }) { Text("Show $type") }
                }
                // Forty extra rows make the column taller than the window, so the page can
                // actually scroll.
                repeat(40) { Text("Line ${it + 1}", Modifier.padding(vertical = 8.dp)) }
            }
        }
    }
}
