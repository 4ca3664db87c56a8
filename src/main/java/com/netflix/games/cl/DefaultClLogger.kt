package com.netflix.games.cl

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.mediaclient.service.logging.ExceptionLogger
import com.netflix.mediaclient.service.user.CompositeMetricsCollector

/**
 * Forwards each call to the static Logger, except throwables, which go to ExceptionLogger. It is
 * also the metrics collector of the access check, whose events it logs: enabled and started once
 * the Logger has its platform, flushed with it.
 */
class DefaultClLogger : ClLogger, CompositeMetricsCollector {
  override fun startSession(session: Session): Long? {
    // Passes through Logger's result, which may be null.
    return Logger.startSession(session)
  }

  override fun endSession(ended: SessionEnded): Boolean {
    return Logger.endSession(ended)
  }

  override fun logThrowable(t: Throwable) {
    ExceptionLogger.logException(t)
  }

  override fun logEvent(event: DiscreteEvent) {
    Logger.logEvent(event)
  }

  override fun isEnabled(): Boolean = !Logger.isDisabled()

  override fun flush() {
    Logger.flush()
  }

  override fun isStarted(): Boolean = !Logger.isDisabled()
}
