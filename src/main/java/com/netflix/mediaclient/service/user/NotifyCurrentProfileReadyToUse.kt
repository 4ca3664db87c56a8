package com.netflix.mediaclient.service.user

/**
 * Notifies listeners current profile ready to use.
 */
internal fun notifyCurrentProfileReadyToUse(workflow: UserAgentImpl) {
    // Each listener is called in turn on the calling thread, with no return value.
    workflow.listeners.forEach {
        it.onCurrentProfileReadyToUse()
    }
}
