/*
 * Two visibility levels for a player's online status, mapped from the GraphQL action sheet start
 * value.
 */
package com.netflix.games.social.ui.models

import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresentActionSheetStart

/**
 * Enum that represents the online visibility of a user
 */
enum class OnlineVisibilitySetting {
    ONLY_YOU,
    ONLY_FRIENDS;

    companion object {
        /**
         * Both null and UNKNOWN__ give null, so callers can't tell an absent value from an
         * unrecognised one. For example, FRIENDS gives ONLY_FRIENDS. The when lists every constant
         * with no else, so a new constant must be handled here.
         */
        fun fromSheetStart(start: SocialPresentActionSheetStart?): OnlineVisibilitySetting? =
            when (start) {
                null -> {
                    null
                }
                SocialPresentActionSheetStart.YOU -> {
                    ONLY_YOU
                }
                SocialPresentActionSheetStart.FRIENDS -> {
                    ONLY_FRIENDS
                }
                SocialPresentActionSheetStart.UNKNOWN__ -> {
                    null
                }
            }
    }
}
