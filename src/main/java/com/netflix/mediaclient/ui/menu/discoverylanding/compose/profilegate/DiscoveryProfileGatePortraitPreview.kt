/*
 * Supplies preview data: a LiveData builder extension that emits the shared fake MenuAboutGame.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.lifecycle.LiveDataScope

import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.fakeMenuABoutGame

private suspend fun LiveDataScope<MenuAboutGame>.emitFakeMenuAboutGame() = emit(fakeMenuABoutGame)
