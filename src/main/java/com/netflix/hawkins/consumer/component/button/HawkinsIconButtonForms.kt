package com.netflix.hawkins.consumer.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/*
 * The icon button in the forms the game details page's billboards call it (in no file): its label as the
 * content description, or as a button with an icon.
 */

@Composable
fun HawkinsIconButton(type: HawkinsButtonType, onClick: () -> Unit, icon: HawkinsIcon, contentDescription: String?, modifier: Modifier = Modifier) {
    HawkinsIconButton(type, onClick, icon, label = contentDescription, modifier = modifier)
}

@Composable
fun HawkinsButton(type: HawkinsButtonType, onClick: () -> Unit, icon: HawkinsIcon, label: String?, modifier: Modifier = Modifier) {
    HawkinsIconButton(type, onClick, icon, label = label, modifier = modifier)
}
