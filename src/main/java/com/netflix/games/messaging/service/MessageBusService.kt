/*
 * Declares the messaging service contract. load and fetch suspend and return a typed result whose
 * failure side is an Outcome, while handle processes a notification event without suspending.
 * Outcome separates unknown, network (status code and optional message) and thrown failures.
 * Failure wraps only a throwable.
 */
package com.netflix.games.messaging.service

import com.netflix.games.Outcome as TypedResult
import com.netflix.games.messaging.notifications.NotificationEvent

/** Messaging operations; suspending calls report failures as [Outcome]. */
internal interface MessageBusService {
  suspend fun load(source: String): TypedResult<Unit, Outcome>
  suspend fun fetch(source: String): TypedResult<Unit, Outcome>
  fun handle(event: NotificationEvent, source: String): Any?

  sealed interface Outcome {
    object Unknown : Outcome {
      /**
       * Any Unknown instance compares equal, and hashCode is fixed so hashing agrees with that
       * equality.
       */
      override fun equals(other: Any?) = this === other || other is Unknown
      override fun hashCode() = -7224320
      override fun toString() = "set"
    }
    data class Network(val statusCode: Int, val message: String?) : Outcome
    data class Thrown(val throwable: Throwable) : Outcome {
      override fun toString() = "System(throwable=$throwable)"
    }
  }
  sealed interface Failure {
    data class Thrown(@JvmField val throwable: Throwable) : Failure {
      override fun toString() = "System(throwable=$throwable)"
    }
  }
}
