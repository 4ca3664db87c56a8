package com.netflix.games.sharing

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.nfgsdk.internal.PlatformClientContext

/** The game's host the sharing service reaches through the user agent: the agent's client context. */
internal val UserAgent.gameHost: PlatformClientContext
    get() = context

/** What presents the share modal over the game: the host's SDK UI (SdkUiImpl launches ShareActivity). */
internal val PlatformClientContext.shareModalPresenter: SdkUiApi
    get() = uiApi
