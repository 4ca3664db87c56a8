/*
 * Singleton monitor that writes NRTS problems to the log and also sends each one to an
 * ErrorReporter as an internal-server error, with a status code chosen per case. Parse failures,
 * missing message arrays and received events arrive through the NrtsMonitor interface. Unexpected
 * values and unknown subscription ids have their own methods, which are called on the object
 * directly.
 */
package com.netflix.mediaclient.service.nrts.impl.logging

import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ErrorReporter
import com.netflix.games.cl.ErrorReporterConfig
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogEntry
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.TaggedLogger
import com.netflix.mediaclient.android.app.StatusError
import com.netflix.mediaclient.service.nrts.model.NrtsEvent

object NrtsLogMetrics : TaggedLogger("nf_nrts_log"), NrtsMonitor {
    /**
     * One reporter is shared by every method of this singleton.
     */
    private val reporter = ErrorReporter(ErrorReporterConfig())

    override fun onParseFailure(rawPayload: String, exception: Throwable) {
        val entry = LogEntry().apply {
            withMessage("Failed to parse $rawPayload in ReceivedMessageHandlerFactory")
            withThrowable(exception)
        }
        // Falls back to this logger's tag when the entry carries none. A present throwable is
        // logged with its exception, otherwise only the message is logged, if there is one.
        val tag = entry.tag() ?: logTag
        val thr = entry.throwable()
        if (thr != null) {
            Log.exception(tag, thr, entry.message())
        } else {
            val message = entry.message()
            if (message != null) {
                Log.error(tag, message)
            }
        }
        // The raw payload is placed in the reported text as well as in the log line.
        reporter.reportError(
            ErrorType.internalServer,
            "NRTS: Failed to parse json in ReceivedMessageHandlerFactory + $rawPayload",
            StatusError(StatusCode.RESPONSE_PARSE_ERROR),
            false
        )
    }

    fun onUnexpectedValue(key: String, value: Any) {
        Log.error(
            logTag,
            "toParameters: Not expected value $value for key $key"
        )
        reporter.reportError(
            ErrorType.internalServer,
            "NRTS: toParameters: Not expected value $value for key $key",
            StatusError(StatusCode.RESPONSE_PARSE_ERROR),
            false
        )
    }

    override fun onMissingMessages(eventAsString: String) {
        Log.error(logTag, "Received event is missing messages: $eventAsString ")
        reporter.reportError(
            ErrorType.internalServer,
            "NRTS: Received event is missing messages + $eventAsString",
            StatusError(StatusCode.INSUFFICIENT_CONTENT),
            false
        )
    }

    /**
     * Not part of NrtsMonitor; ReceivedMessageEvent calls it directly when a subscription id has
     * no match.
     */
    fun onMissingTopic(subscriptionId: String) {
        Log.error(
            logTag,
            " handleEvents: Received subscription ID $subscriptionId which is not mapped to " +
                    "subscription topic"
        )
        reporter.reportError(
            ErrorType.internalServer,
            "NRTS: Missing subscription topic subscriptionId = $subscriptionId",
            StatusError(StatusCode.SERVER_ERROR),
            false
        )
    }

    /**
     * Only received-message events are logged, at debug level; other event kinds are ignored.
     */
    override fun onEvent(event: NrtsEvent) {
        if (event is NrtsEvent.MessageReceived) {
            Log.debug(logTag, "Event Received: $event")
        }
    }
}
