package com.netflix.mediaclient.ui.moderation

import androidx.annotation.StringRes

/**
 * What the moderation screen's view model asks of its activity (missing from the first commit;
 * SdkModerationActivity implements it).
 */
interface ModerationActionHandler {
    /** Checks the player's access again, after a warning has been acknowledged. */
    fun checkPlayerAccess()

    fun showToast(@StringRes messageResId: Int)

    /** Opens the community guidelines for the profile, when there is one. */
    fun showCommunityGuidelines(playerId: String?)

    /** Closes the screen: back to the game by moving the task back, or by finishing. */
    fun dismiss(moveTaskToBack: Boolean)
}
