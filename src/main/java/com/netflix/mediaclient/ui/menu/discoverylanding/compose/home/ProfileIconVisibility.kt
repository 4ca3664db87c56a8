package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.hawkins.consumer.tokens.Token

/** The profile icon's presence dot: its test tag is the setting's tag (under the name the icon gives it). */
internal val OnlineVisibilitySettingWrapper.testTag: String
    get() = tag

/** The dot's colour: the status indicator while friends see the profile online, the secondary icon colour when only the player does. */
internal val OnlineVisibilitySettingWrapper.indicatorColor: Token.Color
    get() = when (this) {
        is OnlineVisibilitySettingWrapper.OnlyFriends -> Token.Color.StatusIndicator
        OnlineVisibilitySettingWrapper.OnlyYou -> Token.Color.IconSecondary
    }
