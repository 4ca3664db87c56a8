/*
 * Lets ViewModelProvider build a ModerationViewModel that needs constructor arguments. The factory
 * holds the message, an optional user agent, the logger, the action handler and an optional cached
 * logo URL, and passes them unchanged on each create.
 */
package com.netflix.mediaclient.ui.moderation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage

class ModerationViewModelFactory(
    private val message: ModerationMessage,
    private val userAgent: UserAgent?,
    private val moderationCL: ModerationCL,
    private val handler: ModerationActionHandler,
    private val cachedGamesLogoUrl: String?,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself. Any unrelated class
        // falls through to the IllegalArgumentException.
        if (modelClass.isAssignableFrom(ModerationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ModerationViewModel(
                message,
                userAgent,
                moderationCL,
                handler,
                cachedGamesLogoUrl,
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
