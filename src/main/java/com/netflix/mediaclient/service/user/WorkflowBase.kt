/*
 * Shared base for user workflows. It holds the agent, MSL store and logger, and reads the account
 * state, auth refresher, log tag and app context from the agent once, at construction.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.service.msl.MslStore

abstract class WorkflowBase(val agent: UserAgentImpl,
                            val mslStore: MslStore,
                            val logger: ClLogger) {
    val paths: AccountState = agent.getAccountState()
    val authRefresher = agent.getAuthRefresher()
    val logTag = paths.getLogTag()
    val context: Context = agent.getAppContext()
}
