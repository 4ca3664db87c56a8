package com.netflix.games.social.ui

/**
 * Which social screens the SDK shows: its own (NONE) or the social web app (WEBVIEW).
 */
enum class SocialUiExperience {
    NONE,
    WEBVIEW,
}
