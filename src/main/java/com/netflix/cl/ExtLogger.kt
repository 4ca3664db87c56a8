package com.netflix.cl

import com.netflix.cl.model.event.session.action.ActionFailed

/**
 * Ends the open session of a name, the one an exclusive action runs in.
 */
object ExtLogger {
    fun endExclusiveAction(name: String): Boolean = Logger.endSession(Logger.getExclusiveSession(name)?.id)

    fun cancelExclusiveAction(name: String): Boolean = Logger.cancelSession(Logger.getExclusiveSession(name)?.id)

    fun failedExclusiveAction(name: String, error: String?): Boolean {
        val session = Logger.getExclusiveSession(name) ?: return false
        return Logger.endSession(ActionFailed(session, error))
    }
}
