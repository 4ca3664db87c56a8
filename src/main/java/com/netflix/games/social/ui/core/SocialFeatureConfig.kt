package com.netflix.games.social.ui.core

import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.SocialUiExperience

/**
 * The social part of the SDK config: whether social is on, which screens show it, and the flags
 * of its features.
 */
class SocialFeatureConfig(
    private val socialEnabled: Boolean,
    private val socialUiExperience: SocialUiExperience,
    private val featureFlags: SocialFeatureFlags,
) {
    fun isSocialEnabled(): Boolean = socialEnabled

    fun getSocialUiExperience(): SocialUiExperience = socialUiExperience

    fun getFeatureFlags(): SocialFeatureFlags = featureFlags
}
