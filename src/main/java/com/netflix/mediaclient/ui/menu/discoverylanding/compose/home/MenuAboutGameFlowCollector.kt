package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.lifecycle.LiveDataScope
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.getFakeMenuABoutGame

/**
 * This emits a single value, built by getFakeMenuABoutGame, to the LiveData builder.
 */
internal suspend fun LiveDataScope<MenuAboutGame>.emitFakeMenuAboutGame() {
    emit(getFakeMenuABoutGame())
}
