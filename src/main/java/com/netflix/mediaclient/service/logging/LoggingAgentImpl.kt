package com.netflix.mediaclient.service.logging

import com.netflix.games.cl.DefaultClLogger
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.BaseAgent
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The logging agent (missing from the first commit): at its init it starts the client log
 * (LoggingSetup) and keeps the session whose stored items the platform uploads.
 */
class LoggingAgentImpl(
    context: PlatformClientContext,
    val session: LoggingSession,
    dependencies: List<String>,
) : BaseAgent(context, dependencies, DefaultClLogger()), LoggingAgent {
    override val agentName: String
        get() = "LoggingAgent"

    override fun doInit() {
        session.platform = LoggingSetup.startLogging(session.context)
        initCompleted(CommonStatus.OK)
    }
}
