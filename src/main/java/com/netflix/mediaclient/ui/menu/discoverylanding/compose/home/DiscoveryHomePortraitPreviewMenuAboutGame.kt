/*
 * Provides a preview helper that, run inside a LiveData builder block, emits the shared
 * fakeMenuABoutGame sample as its single value.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.lifecycle.LiveDataScope

import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.fakeMenuABoutGame

/**
 * Emits a sample [MenuAboutGame] for previews.
 */
public suspend fun LiveDataScope<MenuAboutGame?>.emitPreviewMenuAboutGame(): Unit {
    emit(
        value = fakeMenuABoutGame
    )
}
