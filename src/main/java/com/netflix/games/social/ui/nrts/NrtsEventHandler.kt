package com.netflix.games.social.ui.nrts

import com.netflix.games.social.db.SocialDatabaseEventsApi
import com.netflix.mediaclient.service.nrts.model.NrtsMessage
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Takes the social topics' NRTS messages to the social database (missing from the first commit;
 * written from SocialNrtsEventHandlerImpl, which the social agent makes as its helper).
 */
internal interface NrtsEventHandler {
    fun initialize(userAgent: UserAgent, eventsApi: SocialDatabaseEventsApi, stateManager: SocialStateManager)

    fun handleEvent(topic: String, message: NrtsMessage)
}
