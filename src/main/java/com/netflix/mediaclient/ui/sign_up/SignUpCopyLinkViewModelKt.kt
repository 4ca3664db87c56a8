/*
 * Turns the server's CopyLinkData, or its absence, into the CopyLinkUiModel the screen renders.
 * Every text is wrapped in a FallbackString with a default string resource, so a null CopyLinkData
 * still yields a complete model built from resources alone. Features are translated from server
 * icon types to Hawkins icons paired with default labels.
 */
@file:JvmName("SignUpCopyLinkViewModelKt")

package com.netflix.mediaclient.ui.sign_up

import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.graphql.data.type.FeatureIcon
import kotlin.time.Duration.Companion.hours
import kotlinx.collections.immutable.persistentListOf

internal val SHOW_SIGN_OUT_AFTER = 8.hours

/**
 * Builds the UI model, using string resources for missing texts. Features without a known icon are left out.
 */
internal fun CopyLinkData?.toUiModel(): CopyLinkUiModel {
    return CopyLinkUiModel(
        title = FallbackString(text = this?.title, fallback = R.string.copy_url_title),
        description = FallbackString(text = this?.description, fallback = R.string.copy_url_description),
        signOut = FallbackString(text = this?.signOut, fallback = R.string.menu_signout_action),
        features =
            persistentListOf<Pair<HawkinsIcon, FallbackString>>().addAll(
                this?.features.orEmpty().mapNotNull {
                    // The icon and the default label come from matching switches on the feature
                    // type. Only PLAY, JOYSTICK and CIRCLE_SLASH map to both, so a CREDIT_CARD,
                    // unknown or null type gives null here.
                    val icon =
                        when (it.first) {
                            FeatureIcon.PLAY -> HawkinsIcon.PlayCircle
                            FeatureIcon.JOYSTICK -> HawkinsIcon.Joystick
                            FeatureIcon.CIRCLE_SLASH -> HawkinsIcon.CircleSlash
                            FeatureIcon.CREDIT_CARD, FeatureIcon.UNKNOWN__, null -> null
                        }
                    val label =
                        when (it.first) {
                            FeatureIcon.PLAY -> R.string.copy_url_feature_play
                            FeatureIcon.JOYSTICK -> R.string.copy_url_feature_joystick
                            FeatureIcon.CIRCLE_SLASH -> R.string.copy_url_feature_cancel_anytime
                            FeatureIcon.CREDIT_CARD, FeatureIcon.UNKNOWN__, null -> null
                        }
                    // Dropping the pair when either value is null filters those features out. For
                    // example, a list of PLAY and CREDIT_CARD yields one entry, whose label is the
                    // server text, or copy_url_feature_play if that text is null.
                    if (icon == null || label == null) null else icon to FallbackString(text = it.second, fallback = label)
                },
            ),
        doItLater = FallbackString(text = this?.doItLater, fallback = R.string.copy_url_do_it_later),
        copyLink = FallbackString(text = this?.copyLink, fallback = R.string.copy_url_button),
        copyLinkInstruction =
            FallbackString(
                text = this?.copyLinkInstruction,
                fallback = R.string.copy_url_instruction,
            ),
    )
}
