/*
 * Exposes the Hawkins scaffold from component.j under two names in this package, each passing its
 * arguments through unchanged. HawkinsScaffold forwards by parameter name to the imported
 * function. That function is imported under the alias Hawkins so it does not clash with the local
 * HawkinsScaffold of the same name. Scaffold delegates to HawkinsScaffold by position.
 */
package com.netflix.hawkins.consumer.component.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.component.j.HawkinsScaffold as Hawkins

/*
 * The Hawkins scaffold (component/j/HawkinsScaffold) under the package and names the discovery landing's pages
 * import it by (in no file).
 */

@Composable
fun HawkinsScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    containerColor: Color,
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) = Hawkins(
    modifier = modifier,
    topBar = topBar,
    containerColor = containerColor,
    contentWindowInsets = contentWindowInsets,
    content = content,
)

/**
 * Arguments go to HawkinsScaffold by position, so its parameter list and this one must stay in the
 * same order.
 */
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    containerColor: Color,
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) = HawkinsScaffold(modifier, topBar, containerColor, contentWindowInsets, content)
