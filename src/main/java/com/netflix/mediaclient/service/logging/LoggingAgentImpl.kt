package com.netflix.mediaclient.service.logging

import com.netflix.games.cl.DefaultClLogger
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.BaseAgent
import com.netflix.mediaclient.service.logging.error.ThreadExceptionHandler
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The logging agent (missing from the first commit): at its init it starts the client log
 * (LoggingSetup), installs the crash recorder (ThreadExceptionHandler, on the platform's activity
 * tracker) and keeps the session whose stored items the platform uploads.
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
        // Crashes and low memory are kept as terminations, which the next start reports (reportLastCrash above).
        (getAgentProvider() as? AgentRepository)?.callbacks?.let {
            CrashReporter.installUncaughtHandler(false, ThreadExceptionHandler(session.context, it))
        }
        initCompleted(CommonStatus.OK)
    }
}
