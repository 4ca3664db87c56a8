package com.netflix.games.social.ui

/**
 * The social screens' switches from the SDK config (missing from the first commit): the social
 * experience the config names, none until a config says.
 */
data class SocialUiConfig(val socialExperience: String? = null)
