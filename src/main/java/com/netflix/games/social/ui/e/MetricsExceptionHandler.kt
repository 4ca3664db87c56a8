/*
 * Acts as a coroutine exception handler: the exception's message is logged under the social UI
 * agent tag and nothing is rethrown. The caller supplies the context key.
 */
package com.netflix.games.social.ui.e

import com.netflix.mediaclient.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class MetricsExceptionHandler(key: CoroutineExceptionHandler.Key):
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.error(
            "nf_socialUiAgentImpl",
            "SocialUiAgent Failed",
            exception.message
        )
    }
}
