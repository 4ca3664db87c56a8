package com.netflix.mediaclient.ui.auth.welcome.guestmode.model

import androidx.annotation.DrawableRes

/**
 * The guest welcome's texts and artwork (in no file; written where the view model builds it and
 * the screen reads it): the description (markdown), the play-as-guest and sign-in labels, the
 * Netflix Games logo's address (null: the bundled logo) and the billboard, the game's preview.
 */
data class WelcomeGuestAssets(
    val description: String,
    val playAsGuest: String,
    val signIn: String,
    val netflixGamesLogoUrl: String?,
    @DrawableRes val billboardDrawableRes: Int,
) {
    val descriptionMarkdown: String get() = description
    val playButtonText: String get() = playAsGuest
    val signInButtonText: String get() = signIn
    @get:DrawableRes val gamePreviewImageId: Int get() = billboardDrawableRes
}
