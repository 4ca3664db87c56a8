package com.netflix.games.social.ui

/**
 * Which social screens the SDK shows: none (NONE), its own (NATIVE) or the social web app (WEBVIEW).
 */
enum class SocialUiExperience {
    NONE,
    NATIVE,
    WEBVIEW,
}
