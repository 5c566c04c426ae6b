/*
 * Builds screen scaffolds as chains of overloads that all end in one positional call to the
 * Scaffold from io.github.torvitro.compose.ui.components. Overloads that take a SnackbarHostState
 * turn it into a snackbar slot and pass that to the slot-based overload. Collapsible variants add
 * the scroll behaviour's nested scroll connection to the modifier and hand the same behaviour to
 * the top bar, so scrolling the content drives the bar's collapse. Title variants build a
 * MosaicToolbar whose colours and text style come from functions of that behaviour, and they wrap
 * String titles in AnnotatedString first.
 */
package io.github.torvitro.compose.mosaic

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import io.github.torvitro.compose.ui.components.Scaffold

/**
 * Variant for callers that hold a SnackbarHostState and not a slot. Defaults are read in parameter
 * order, so contentColor is computed from the containerColor actually passed. Passing only a dark
 * containerColor therefore also changes the default contentColor to whatever contentColorFor
 * returns for that colour. A null snackbarHostState still produces a snackbar slot, but that slot
 * draws nothing.
 */
@Composable
public fun MosaicScaffold(
    snackbarHostState: SnackbarHostState?,
    modifier: Modifier = Modifier,
    topBar: @Composable (() -> Unit)? = {},
    bottomBar: @Composable (() -> Unit)? = {},
    floatingActionButton: @Composable (() -> Unit)? = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MosaicTheme.colors.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets? = ScaffoldDefaults.contentWindowInsets,
    contentPadding: PaddingValues? = PaddingValues(),
    content: @Composable ColumnScope.() -> Unit,
) {
    // All arguments are positional and resolve to the slot-based overload, whose order is
    // modifier, topBar, bottomBar, snackbarHost, floatingActionButton. Those four slots share one
    // type, so reordering them in either signature would still compile but put each lambda in the
    // wrong place.
    MosaicScaffold(
        modifier,
        topBar,
        bottomBar,
        {
            // The slot lambda itself is never null. When the state is null, only its body is
            // skipped, so the host is shown only while a state is supplied. The inner name shadows
            // the parameter but holds the same non-null value.
            snackbarHostState?.let { snackbarHostState ->
                MosaicSnackbarHost(snackbarHostState)
            }
        },
        floatingActionButton,
        floatingActionButtonPosition,
        containerColor,
        contentColor,
        contentWindowInsets,
        contentPadding,
        content,
    )
}

/**
 * Slot-based overload that the other variants funnel into. The four slot parameters are nullable
 * and default to empty lambdas, and any null a caller passes goes to Scaffold as it is. Nothing
 * here changes or checks the arguments.
 */
@Composable
public fun MosaicScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable (() -> Unit)? = {},
    bottomBar: @Composable (() -> Unit)? = {},
    snackbarHost: @Composable (() -> Unit)? = {},
    floatingActionButton: @Composable (() -> Unit)? = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MosaicTheme.colors.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets? = ScaffoldDefaults.contentWindowInsets,
    contentPadding: PaddingValues? = PaddingValues(),
    content: @Composable ColumnScope.() -> Unit,
) {
    // Positional call, so the argument order must match Scaffold's parameter order exactly.
    // Several adjacent parameters share a type (the slot lambdas, and the two colours), and a swap
    // among them would not be caught by the compiler.
    Scaffold(
        modifier,
        topBar,
        bottomBar,
        snackbarHost,
        floatingActionButton,
        floatingActionButtonPosition,
        containerColor,
        contentColor,
        contentWindowInsets,
        contentPadding,
        content,
    )
}

/**
 * Collapsible variant whose top bar receives the scroll behaviour. The default behaviour is
 * exit-until-collapsed, built on rememberTopAppBarState, so its collapse offset survives
 * recomposition. A caller-supplied behaviour must be the one its top bar reads, because this
 * function wires that same object into the content's scrolling.
 */
@Composable
public fun MosaicCollapsibleScaffold(
    topBar: @Composable (TopAppBarScrollBehavior) -> Unit,
    snackbarHostState: SnackbarHostState?,
    modifier: Modifier = Modifier,
    scrollBehaviour: TopAppBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState()),
    bottomBar: @Composable (() -> Unit)? = {},
    floatingActionButton: @Composable (() -> Unit)? = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MosaicTheme.colors.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets? = ScaffoldDefaults.contentWindowInsets,
    contentPadding: PaddingValues? = PaddingValues(),
    content: @Composable ColumnScope.() -> Unit,
) {
    // Appending nestedScroll after the caller's modifier lets scroll deltas from the content reach
    // the behaviour's connection; without it the bar would never collapse. The top bar is wrapped
    // in a no-argument lambda that captures the same behaviour, so the bar reads the state the
    // modifier updates. Because the first argument is a SnackbarHostState?, this call goes to the
    // state-based MosaicScaffold.
    MosaicScaffold(
        snackbarHostState,
        modifier.nestedScroll(scrollBehaviour.nestedScrollConnection),
        { topBar(scrollBehaviour) },
        bottomBar,
        floatingActionButton,
        floatingActionButtonPosition,
        containerColor,
        contentColor,
        contentWindowInsets,
        contentPadding,
        content,
    )
}

/**
 * Same wiring as the state-based collapsible variant, but the caller supplies the snackbar slot
 * directly, and it is passed on unchanged.
 */
@Composable
public fun MosaicCollapsibleScaffold(
    topBar: @Composable (TopAppBarScrollBehavior) -> Unit,
    modifier: Modifier = Modifier,
    scrollBehaviour: TopAppBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState()),
    bottomBar: @Composable (() -> Unit)? = {},
    snackbarHost: @Composable (() -> Unit)? = {},
    floatingActionButton: @Composable (() -> Unit)? = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MosaicTheme.colors.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets? = ScaffoldDefaults.contentWindowInsets,
    contentPadding: PaddingValues? = PaddingValues(),
    content: @Composable ColumnScope.() -> Unit,
) {
    // Because the first argument here is a Modifier, this call goes to the slot-based
    // MosaicScaffold and not the state-based one. The caller's snackbarHost is therefore forwarded
    // as it is.
    MosaicScaffold(
        modifier.nestedScroll(scrollBehaviour.nestedScrollConnection),
        { topBar(scrollBehaviour) },
        bottomBar,
        snackbarHost,
        floatingActionButton,
        floatingActionButtonPosition,
        containerColor,
        contentColor,
        contentWindowInsets,
        contentPadding,
        content,
    )
}

/**
 * Title-driven collapsible variant. Each toolbar colour and the title style are composable
 * functions of the scroll behaviour, not fixed values, so they can change as the bar collapses.
 * Their defaults come from MosaicCollapsibleScaffoldDefaults. The expanded and collapsed heights
 * default to Material's medium app bar heights. A null title and a null onNavigateBack are passed
 * to MosaicToolbar as they are.
 */
@Composable
public fun MosaicCollapsibleScaffold(
    title: AnnotatedString?,
    snackbarHostState: SnackbarHostState?,
    modifier: Modifier = Modifier,
    scrollBehaviour: TopAppBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState()),
    onNavigateBack: (() -> Unit)? = null,
    bottomBar: @Composable (() -> Unit)? = {},
    floatingActionButton: @Composable (() -> Unit)? = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MosaicTheme.colors.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets? = ScaffoldDefaults.contentWindowInsets,
    contentPadding: PaddingValues? = PaddingValues(),
    toolbarActions: @Composable (RowScope.() -> Unit)? = {},
    toolbarExpandedHeight: Dp = TopAppBarDefaults.MediumAppBarExpandedHeight,
    toolbarCollapsedHeight: Dp = TopAppBarDefaults.MediumAppBarCollapsedHeight,
    toolbarTitleStyle: @Composable (TopAppBarScrollBehavior) -> TextStyle = {
        MosaicCollapsibleScaffoldDefaults.titleStyle(it)
    },
    toolbarContainerColor: @Composable (TopAppBarScrollBehavior) -> Color = {
        MosaicCollapsibleScaffoldDefaults.containerColor(it)
    },
    toolbarTitleColor: @Composable (TopAppBarScrollBehavior) -> Color = {
        MosaicCollapsibleScaffoldDefaults.titleColor(it)
    },
    toolbarNavigationIconColor: @Composable (TopAppBarScrollBehavior) -> Color = {
        MosaicCollapsibleScaffoldDefaults.navigationIconColor(it)
    },
    toolbarActionColor: @Composable (TopAppBarScrollBehavior) -> Color = {
        MosaicCollapsibleScaffoldDefaults.actionColor(it)
    },
    toolbarAdditionalContentColor: @Composable (TopAppBarScrollBehavior) -> Color = {
        MosaicCollapsibleScaffoldDefaults.additionalContentColor(it)
    },
    toolbarAdditionalContent: @Composable (ColumnScope.() -> Unit)? = {},
    toolbarWindowInsets: WindowInsets? = TopAppBarDefaults.windowInsets,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The lambda's scrollBehaviour parameter shadows the outer one, but it is the same object,
    // because the callee hands back the behaviour this call passes it. The style and colour
    // functions are called here, inside the top bar's composition, so they are evaluated with the
    // current behaviour state whenever the bar recomposes. The positional arguments after the
    // lambda follow the state-based collapsible order: snackbarHostState, modifier,
    // scrollBehaviour, bottomBar.
    MosaicCollapsibleScaffold(
        { scrollBehaviour ->
            MosaicToolbar(
                toolbarAdditionalContent = toolbarAdditionalContent,
                toolbarWindowInsets = toolbarWindowInsets,
                title = title,
                onNavigateBack = onNavigateBack,
                actions = toolbarActions,
                scrollBehaviour = scrollBehaviour,
                expandedHeight = toolbarExpandedHeight,
                collapsedHeight = toolbarCollapsedHeight,
                containerColor = toolbarContainerColor(scrollBehaviour),
                titleColor = toolbarTitleColor(scrollBehaviour),
                navigationIconColor = toolbarNavigationIconColor(scrollBehaviour),
                actionColor = toolbarActionColor(scrollBehaviour),
                additionalContentColor = toolbarAdditionalContentColor(scrollBehaviour),
                titleStyle = toolbarTitleStyle(scrollBehaviour),
            )
        },
        snackbarHostState,
        modifier,
        scrollBehaviour,
        bottomBar,
        floatingActionButton,
        floatingActionButtonPosition,
        containerColor,
        contentColor,
        contentWindowInsets,
        contentPadding,
        content,
    )
}

/**
 * Slot-based counterpart of the title variant above. It builds an identical toolbar and differs
 * only in taking snackbarHost in place of a SnackbarHostState.
 */
@Composable
public fun MosaicCollapsibleScaffold(
    title: AnnotatedString?,
    modifier: Modifier = Modifier,
    scrollBehaviour: TopAppBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState()),
    onNavigateBack: (() -> Unit)? = null,
    bottomBar: @Composable (() -> Unit)? = {},
    snackbarHost: @Composable (() -> Unit)? = {},
    floatingActionButton: @Composable (() -> Unit)? = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MosaicTheme.colors.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets? = ScaffoldDefaults.contentWindowInsets,
    contentPadding: PaddingValues? = PaddingValues(),
    toolbarActions: @Composable (RowScope.() -> Unit)? = {},
    toolbarExpandedHeight: Dp = TopAppBarDefaults.MediumAppBarExpandedHeight,
    toolbarCollapsedHeight: Dp = TopAppBarDefaults.MediumAppBarCollapsedHeight,
    toolbarTitleStyle: @Composable (TopAppBarScrollBehavior) -> TextStyle = {
        MosaicCollapsibleScaffoldDefaults.titleStyle(it)
    },
    toolbarContainerColor: @Composable (TopAppBarScrollBehavior) -> Color = {
        MosaicCollapsibleScaffoldDefaults.containerColor(it)
    },
    toolbarTitleColor: @Composable (TopAppBarScrollBehavior) -> Color = {
        MosaicCollapsibleScaffoldDefaults.titleColor(it)
    },
    toolbarNavigationIconColor: @Composable (TopAppBarScrollBehavior) -> Color = {
        MosaicCollapsibleScaffoldDefaults.navigationIconColor(it)
    },
    toolbarActionColor: @Composable (TopAppBarScrollBehavior) -> Color = {
        MosaicCollapsibleScaffoldDefaults.actionColor(it)
    },
    toolbarAdditionalContentColor: @Composable (TopAppBarScrollBehavior) -> Color = {
        MosaicCollapsibleScaffoldDefaults.additionalContentColor(it)
    },
    toolbarAdditionalContent: @Composable (ColumnScope.() -> Unit)? = {},
    toolbarWindowInsets: WindowInsets? = TopAppBarDefaults.windowInsets,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Both this lambda and the one in the state-based title variant must stay identical, or the
    // two overloads would render different toolbars for the same arguments. The trailing
    // positional arguments follow the slot-based collapsible order, with snackbarHost placed after
    // bottomBar.
    MosaicCollapsibleScaffold(
        { scrollBehaviour ->
            MosaicToolbar(
                toolbarAdditionalContent = toolbarAdditionalContent,
                toolbarWindowInsets = toolbarWindowInsets,
                title = title,
                onNavigateBack = onNavigateBack,
                actions = toolbarActions,
                scrollBehaviour = scrollBehaviour,
                expandedHeight = toolbarExpandedHeight,
                collapsedHeight = toolbarCollapsedHeight,
                containerColor = toolbarContainerColor(scrollBehaviour),
                titleColor = toolbarTitleColor(scrollBehaviour),
                navigationIconColor = toolbarNavigationIconColor(scrollBehaviour),
                actionColor = toolbarActionColor(scrollBehaviour),
                additionalContentColor = toolbarAdditionalContentColor(scrollBehaviour),
                titleStyle = toolbarTitleStyle(scrollBehaviour),
            )
        },
        modifier,
        scrollBehaviour,
        bottomBar,
        snackbarHost,
        floatingActionButton,
        floatingActionButtonPosition,
        containerColor,
        contentColor,
        contentWindowInsets,
        contentPadding,
        content,
    )
}

/**
 * String-title convenience over the AnnotatedString variant that takes a SnackbarHostState. Every
 * parameter and default matches that variant, so changing a default in one without the other would
 * give different results for otherwise identical calls.
 */
@Composable
public fun MosaicCollapsibleScaffold(
    title: String?,
    snackbarHostState: SnackbarHostState?,
    modifier: Modifier = Modifier,
    scrollBehaviour: TopAppBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState()),
    onNavigateBack: (() -> Unit)? = null,
    bottomBar: @Composable (() -> Unit)? = {},
    floatingActionButton: @Composable (() -> Unit)? = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MosaicTheme.colors.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets? = ScaffoldDefaults.contentWindowInsets,
    contentPadding: PaddingValues? = PaddingValues(),
    toolbarActions: @Composable (RowScope.() -> Unit)? = {},
    toolbarExpandedHeight: Dp = TopAppBarDefaults.MediumAppBarExpandedHeight,
    toolbarCollapsedHeight: Dp = TopAppBarDefaults.MediumAppBarCollapsedHeight,
    toolbarTitleStyle: @Composable (TopAppBarScrollBehavior) -> TextStyle = {
        MosaicCollapsibleScaffoldDefaults.titleStyle(it)
    },
    toolbarContainerColor: @Composable (TopAppBarScrollBehavior) -> Color = {
        MosaicCollapsibleScaffoldDefaults.containerColor(it)
    },
    toolbarTitleColor: @Composable (TopAppBarScrollBehavior) -> Color = {
        MosaicCollapsibleScaffoldDefaults.titleColor(it)
    },
    toolbarNavigationIconColor: @Composable (TopAppBarScrollBehavior) -> Color = {
        MosaicCollapsibleScaffoldDefaults.navigationIconColor(it)
    },
    toolbarActionColor: @Composable (TopAppBarScrollBehavior) -> Color = {
        MosaicCollapsibleScaffoldDefaults.actionColor(it)
    },
    toolbarAdditionalContentColor: @Composable (TopAppBarScrollBehavior) -> Color = {
        MosaicCollapsibleScaffoldDefaults.additionalContentColor(it)
    },
    toolbarAdditionalContent: @Composable (ColumnScope.() -> Unit)? = {},
    toolbarWindowInsets: WindowInsets? = TopAppBarDefaults.windowInsets,
    content: @Composable ColumnScope.() -> Unit,
) {
    // A null title stays null, and any other string becomes an AnnotatedString without spans; for
    // example, "Settings" becomes AnnotatedString("Settings"). The second argument is a
    // SnackbarHostState?, which selects the state-based AnnotatedString overload. All 24 arguments
    // are positional, and six adjacent colour and style lambdas share a type, so their order must
    // track that signature.
    MosaicCollapsibleScaffold(
        title?.let { AnnotatedString(it) },
        snackbarHostState,
        modifier,
        scrollBehaviour,
        onNavigateBack,
        bottomBar,
        floatingActionButton,
        floatingActionButtonPosition,
        containerColor,
        contentColor,
        contentWindowInsets,
        contentPadding,
        toolbarActions,
        toolbarExpandedHeight,
        toolbarCollapsedHeight,
        toolbarTitleStyle,
        toolbarContainerColor,
        toolbarTitleColor,
        toolbarNavigationIconColor,
        toolbarActionColor,
        toolbarAdditionalContentColor,
        toolbarAdditionalContent,
        toolbarWindowInsets,
        content,
    )
}

/**
 * String-title convenience over the slot-based AnnotatedString variant. It differs from the other
 * String overload only in taking a snackbarHost slot.
 */
@Composable
public fun MosaicCollapsibleScaffold(
    title: String?,
    modifier: Modifier = Modifier,
    scrollBehaviour: TopAppBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState()),
    onNavigateBack: (() -> Unit)? = null,
    bottomBar: @Composable (() -> Unit)? = {},
    snackbarHost: @Composable (() -> Unit)? = {},
    floatingActionButton: @Composable (() -> Unit)? = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MosaicTheme.colors.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets? = ScaffoldDefaults.contentWindowInsets,
    contentPadding: PaddingValues? = PaddingValues(),
    toolbarActions: @Composable (RowScope.() -> Unit)? = {},
    toolbarExpandedHeight: Dp = TopAppBarDefaults.MediumAppBarExpandedHeight,
    toolbarCollapsedHeight: Dp = TopAppBarDefaults.MediumAppBarCollapsedHeight,
    toolbarTitleStyle: @Composable (TopAppBarScrollBehavior) -> TextStyle = {
        MosaicCollapsibleScaffoldDefaults.titleStyle(it)
    },
    toolbarContainerColor: @Composable (TopAppBarScrollBehavior) -> Color = {
        MosaicCollapsibleScaffoldDefaults.containerColor(it)
    },
    toolbarTitleColor: @Composable (TopAppBarScrollBehavior) -> Color = {
        MosaicCollapsibleScaffoldDefaults.titleColor(it)
    },
    toolbarNavigationIconColor: @Composable (TopAppBarScrollBehavior) -> Color = {
        MosaicCollapsibleScaffoldDefaults.navigationIconColor(it)
    },
    toolbarActionColor: @Composable (TopAppBarScrollBehavior) -> Color = {
        MosaicCollapsibleScaffoldDefaults.actionColor(it)
    },
    toolbarAdditionalContentColor: @Composable (TopAppBarScrollBehavior) -> Color = {
        MosaicCollapsibleScaffoldDefaults.additionalContentColor(it)
    },
    toolbarAdditionalContent: @Composable (ColumnScope.() -> Unit)? = {},
    toolbarWindowInsets: WindowInsets? = TopAppBarDefaults.windowInsets,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Same AnnotatedString conversion as the state-based String overload. Here the second argument
    // is a Modifier, so the call goes to the slot-based AnnotatedString overload, and snackbarHost
    // is passed positionally right after bottomBar.
    MosaicCollapsibleScaffold(
        title?.let { AnnotatedString(it) },
        modifier,
        scrollBehaviour,
        onNavigateBack,
        bottomBar,
        snackbarHost,
        floatingActionButton,
        floatingActionButtonPosition,
        containerColor,
        contentColor,
        contentWindowInsets,
        contentPadding,
        toolbarActions,
        toolbarExpandedHeight,
        toolbarCollapsedHeight,
        toolbarTitleStyle,
        toolbarContainerColor,
        toolbarTitleColor,
        toolbarNavigationIconColor,
        toolbarActionColor,
        toolbarAdditionalContentColor,
        toolbarAdditionalContent,
        toolbarWindowInsets,
        content,
    )
}
