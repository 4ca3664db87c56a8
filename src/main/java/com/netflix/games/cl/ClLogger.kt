package com.netflix.games.cl

import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded

/**
 * A wrapper for com.netflix.cl.Logger as an interface.
 */
interface ClLogger {
  /**
   * Logs starting of a session.
   *
   * @param session - The session to log.
   */
  fun startSession(session: Session): Long?

  /**
   * Logs ending of a session.
   *
   * @param ended - The session end data from the session.
   */
  fun endSession(ended: SessionEnded): Boolean

  /**
   * Logs a throwable.
   *
   * @param t - The throwable to log.
   */
  fun logThrowable(t: Throwable)

  /**
   * Logs a discrete event.
   *
   * @param event - The discrete event to log.
   */
  fun logEvent(event: DiscreteEvent)

  /**
   * Logs a discrete event, as logEvent does.
   */
  fun log(event: DiscreteEvent) = logEvent(event)

  /**
   * Logging a session's end ends the session.
   */
  fun logEvent(ended: SessionEnded) {
    endSession(ended)
  }

  fun log(ended: SessionEnded) = logEvent(ended)
}
