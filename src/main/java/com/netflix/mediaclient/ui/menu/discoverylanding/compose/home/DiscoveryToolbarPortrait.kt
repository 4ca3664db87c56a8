package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.runtime.Composable

/**
 * Empty composable; invoking it emits no UI.
 */
val discoveryToolbarPortraitLambda: @Composable () -> Unit = {}
