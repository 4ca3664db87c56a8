/*
 * Names the four states that DiscoveryViewState uses for page loading progress.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

internal enum class LoadingState { INITIAL, IDLE, LOADING, ERROR }
