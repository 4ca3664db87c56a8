package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.lifecycle.LiveDataScope
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.fakeMenuABoutGame

/**
 * This emits a single value, fakeMenuABoutGame, to the LiveData builder.
 */
internal suspend fun LiveDataScope<MenuAboutGame>.emitFakeMenuAboutGame() {
    emit(fakeMenuABoutGame)
}
