package com.netflix.games.social.ui.agent

import android.content.Context
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.getCurrentPlayerId
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent

/**
 * What the social agent's one-time setup hands its tracker (missing from the first commit; written
 * from SocialUiAgentImpl): the user agent whose current player the refreshes run for.
 */
internal interface SocialHelper {
    fun initialize(userAgent: UserAgent, database: SocialDatabaseManager, agent: SocialUiAgentImpl)

    fun currentPlayerId(): String?
}

internal class DefaultSocialHelper(private val context: Context) : SocialHelper {
    private var userAgent: UserAgent? = null

    override fun initialize(userAgent: UserAgent, database: SocialDatabaseManager, agent: SocialUiAgentImpl) {
        this.userAgent = userAgent
    }

    override fun currentPlayerId(): String? = userAgent?.getCurrentPlayerId()
}

/** Logs each refresh of the social agent (at init, at a profile change) with the player it ran for. */
internal interface SocialEventTracker {
    fun track(key: String)
}

internal class DefaultSocialEventTracker(
    private val userAgent: UserAgent,
    private val helper: SocialHelper,
) : SocialEventTracker {
    override fun track(key: String) {
        Log.d("nf_socialEventTracker", "$key: player ${helper.currentPlayerId()} loggedIn=${userAgent.isUserLoggedIn}")
    }
}
