package com.netflix.mediaclient.ui.menu

/**
 * What the menu's "about" section shows (missing from the first commit; written from its callers):
 * the device's ESN, the SDK's version, the messaging onboarding line, and the game's version name
 * and build number.
 */
data class MenuAboutGame(
    val esn: String?,
    val ngpUserVersion: String,
    val onboardingVersionInfo: String,
    val gameAppVersion: String,
    val gameAppBuildVersion: String?,
)

/** The sample the menu's previews show. */
val fakeMenuABoutGame = MenuAboutGame(
    esn = "NFANDROID1-PRV-P-GAME-0000-000000000000000000000000000000000000000000000000000000000000",
    ngpUserVersion = "ngp-8.0.0",
    onboardingVersionInfo = "messaging_easy_mode:true",
    gameAppVersion = "1.0.0",
    gameAppBuildVersion = "100",
)
