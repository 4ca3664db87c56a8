/*
 * Registers and revokes push-notification tokens, and reports notification lifecycle events to the
 * event logger. Both token paths fetch a GraphQL client from a lazily cached user agent. They turn
 * the callback-based registrar or revoker into a suspend call and bound it with a timeout. Each
 * attempt is wrapped in a start/end logging session that records the outcome and the current
 * notification settings. Incoming events are parsed from their JSON payload into one discrete
 * tracked event each, and every failure is returned as an `Outcome.Failure` rather than thrown.
 */
package com.netflix.games.messaging.notifications

import android.content.Context

import com.netflix.cl.model.PushNotificationsRegistrationType
import com.netflix.cl.model.event.discrete.DiscreteEventTracked
import com.netflix.cl.model.event.discrete.LocalNotificationScheduled
import com.netflix.cl.model.event.discrete.PushNotificationAcknowledged
import com.netflix.cl.model.event.discrete.PushNotificationDismissed
import com.netflix.cl.model.event.discrete.PushNotificationPresented
import com.netflix.cl.model.event.discrete.PushNotificationReceived
import com.netflix.cl.model.event.session.RegisterForPushNotificationsEnded
import com.netflix.cl.model.event.session.action.RegisterForPushNotifications
import com.netflix.games.Outcome
import com.netflix.games.cl.ClLogger
import com.netflix.games.defaultTimeoutMs
import com.netflix.games.logging.Logger
import com.netflix.games.logging.ApiLogging
import com.netflix.games.messaging.api.NotificationsService
import com.netflix.games.messaging.core.NotificationManager
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.push.PushRegistrar
import com.netflix.mediaclient.service.push.PushRevoker
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.notification.NotificationInfo
import com.netflix.nfgsdk.internal.notification.NotificationSchedulingInfo

import kotlinx.coroutines.withTimeoutOrNull

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The constructor is private, so instances come only from `create`, which repeats the same
 * defaults. The default `settings` manager is built from the same `context` and `metrics` passed
 * in.
 */
class NotificationsServiceImpl private constructor(
  private val context: Context,
  private val logger: ClLogger,
  override val metrics: Logger,
  override val tag: String = "NotificationsServiceImpl",
  private val flag: Boolean,
  private val settings: NotificationManager = NotificationManagerImpl(context, metrics),
  private val timeoutMs: Long = defaultTimeoutMs()
) : ApiLogging, NotificationsService {
  /**
   * Shared by the register and revoke paths and read again when a session ends. If the lookup
   * never succeeded, the ended session records the user as logged out.
   */
  private var userAgent: UserAgent? = null

  /**
   * An error while obtaining the agent or its client becomes `RegistrationError.Thrown` instead of
   * propagating. Otherwise the coroutine waits until the registrar reports back through its
   * callback.
   */
  private suspend fun registerWithUserAgent(notificationToken: String): Outcome<Unit, NotificationsService.RegistrationError> {
    logInput("registerMessagingToken(notificationToken=$notificationToken)")
    val client = try {
      getUserAgent().graphQLClient()
    } catch (error: Throwable) {
      return Outcome.Failure(NotificationsService.RegistrationError.Thrown(error))
    }
    // Suspends until exactly one of the two callbacks resumes it. Nothing here limits the wait, so
    // the caller's timeout is the only bound.
    return suspendCoroutine { continuation ->
      PushRegistrar(
        notificationToken,
        context,
        client,
        settings,
        object : PushRegistrar.Callback {
          override fun onFailure(status: Status) {
            logInput("onRegisterPushDeviceTokenFailure $status")
            // Carries the status code value and message so the caller can tell failure kinds
            // apart.
            continuation.resume(
              Outcome.Failure(
                NotificationsService.RegistrationError.Failed(status.statusCode.value, status.message)
              )
            )
          }

          override fun onSuccess() {
            logInput("onRegisterPushDeviceTokenSuccessful")
            continuation.resume(Outcome.Success(Unit))
          }
        }
      ).registerPushConsent()
    }
  }

  /**
   * Follows the same shape as `registerWithUserAgent`, but the revoker takes only the token, the
   * client and the callback, with no context or settings.
   */
  private suspend fun revokeWithUserAgent(notificationToken: String): Outcome<Unit, NotificationsService.RegistrationError> {
    logInput("revokeMessagingToken(notificationToken=$notificationToken)")
    val client = try {
      getUserAgent().graphQLClient()
    } catch (error: Throwable) {
      return Outcome.Failure(NotificationsService.RegistrationError.Thrown(error))
    }
    return suspendCoroutine { continuation ->
      PushRevoker(
        notificationToken,
        client,
        object : PushRevoker.Callback {
          override fun onFailure(status: Status) {
            logInput("onRevokePushConsentFailure $status")
            continuation.resume(
              Outcome.Failure(
                NotificationsService.RegistrationError.Failed(status.statusCode.value, status.message)
              )
            )
          }

          override fun onSuccess() {
            logInput("onRevokePushConsentSuccessful")
            continuation.resume(Outcome.Success(Unit))
          }
        }
      ).revokePushConsent()
    }
  }

  /**
   * The session starts before the timed work and ends after it, so the logged session covers the
   * whole attempt, timeout included. If `timeoutMs` is 5000 and no callback fires,
   * `withTimeoutOrNull` yields null after 5000 ms and the result becomes `Failure(TimedOut)`.
   */
  override suspend fun registerMessagingToken(
    notificationToken: String
  ): Outcome<Unit, NotificationsService.RegistrationError> {
    val originalEvent = RegisterForPushNotifications(null, null, null, null)
    logger.startSession(originalEvent)
    val result: Outcome<Unit, NotificationsService.RegistrationError> =
      withTimeoutOrNull(timeoutMs) {
        registerWithUserAgent(notificationToken)
      } ?: Outcome.Failure(NotificationsService.RegistrationError.TimedOut)

    // Settings state and whether notifications are enabled are read at the end of the attempt, not
    // at its start. The ended session links back to `originalEvent`.
    logger.endSession(
      RegisterForPushNotificationsEnded(
        originalEvent,
        false,
        notificationToken,
        settingsState(settings),
        userAgent?.isUserLoggedIn ?: false,
        PushNotificationsRegistrationType.register,
        settings.areNotificationsEnabled(),
        flag,
        resultState(result)
      )
    )

    return result
  }

  /**
   * The start event is the same `RegisterForPushNotifications` used for registration; only the
   * `revoke` type in the ended session tells the two apart.
   */
  override suspend fun revokeMessagingToken(
    notificationToken: String
  ): Outcome<Unit, NotificationsService.RegistrationError> {
    val originalEvent = RegisterForPushNotifications(null, null, null, null)
    logger.startSession(originalEvent)
    val result: Outcome<Unit, NotificationsService.RegistrationError> =
      withTimeoutOrNull(timeoutMs) {
        revokeWithUserAgent(notificationToken)
      } ?: Outcome.Failure(NotificationsService.RegistrationError.TimedOut)

    logger.endSession(
      RegisterForPushNotificationsEnded(
        originalEvent,
        false,
        notificationToken,
        settingsState(settings),
        userAgent?.isUserLoggedIn ?: false,
        PushNotificationsRegistrationType.revoke,
        settings.areNotificationsEnabled(),
        flag,
        resultState(result)
      )
    )

    return result
  }

  /**
   * This call does not suspend. Any throwable, whether from the session-id lookup, payload
   * parsing, event construction or logging, is returned as `MessagingEventError.Thrown`.
   */
  override fun notifyMessagingEvent(
    notificationEvent: NotificationEvent,
    jsonData: String
  ): Outcome<Unit, NotificationsService.MessagingEventError> {
    logInput("notifyMessagingEvent(notificationEvent=$notificationEvent, jsonData=$jsonData)")
    return try {
      val sessionId = NetflixPlatformProvider.getGamePlaySessionId()
      val notificationInfo = NotificationInfo(jsonData)
      // Used as an expression, so every `NotificationEvent` value must map to one tracked event.
      // Note that constructor argument orders differ between branches: `flag` comes before
      // `sessionId` for presented events and after it for acknowledged ones.
      val tracked: DiscreteEventTracked = when (notificationEvent) {
        NotificationEvent.RECEIVED -> {
          PushNotificationReceived(
            0L,
            flag,
            sessionId,
            notificationInfo
          )
        }

        NotificationEvent.PRESENTED -> {
          PushNotificationPresented(
            flag,
            sessionId,
            notificationInfo
          )
        }

        NotificationEvent.ACKNOWLEDGED -> {
          PushNotificationAcknowledged(
            sessionId,
            flag,
            notificationInfo
          )
        }

        // Dismissed and ignored notifications produce the same event, so the two cannot be told
        // apart in the log.
        NotificationEvent.DISMISSED,
        NotificationEvent.IGNORED -> {
          PushNotificationDismissed(
            sessionId,
            flag,
            notificationInfo
          )
        }

        // The same JSON is parsed a second time to read the interval and delay. Unlike the other
        // branches, `flag` is not passed here.
        NotificationEvent.SCHEDULED -> {
          val schedulingInfo = NotificationSchedulingInfo(jsonData)
          LocalNotificationScheduled(
            schedulingInfo.interval(),
            schedulingInfo.delay(),
            sessionId,
            notificationInfo
          )
        }
      }
      logger.logEvent(tracked)
      Outcome.Success(Unit)
    } catch (throwable: Throwable) {
      Outcome.Failure(NotificationsService.MessagingEventError.Thrown(throwable))
    }
  }

  /**
   * Returns the cached agent when present; otherwise it waits on the platform and caches the
   * result. A null result throws, and the calling token paths turn that into `Thrown`.
   */
  private suspend fun getUserAgent(): UserAgent {
    return userAgent.takeIf {
      it != null
    } ?: NetflixPlatformProvider.waitForAgent(UserAgent::class.java)
      .also {
        userAgent = it
      } ?: throw RuntimeException("UserAgent failed to initialize.")
  }

  companion object {
    /**
     * Creates a new instance of NotificationsService.
     */
    fun create(
      context: Context,
      logger: ClLogger,
      metrics: Logger,
      tag: String = "NotificationsServiceImpl",
      flag: Boolean,
      settings: NotificationManager = NotificationManagerImpl(context, metrics),
      timeoutMs: Long = defaultTimeoutMs()
    ): NotificationsServiceImpl {
      // Forwards every argument unchanged, so defaults resolved here match what the constructor
      // would choose.
      return NotificationsServiceImpl(
        context,
        logger,
        metrics,
        tag,
        flag,
        settings,
        timeoutMs
      )
    }
  }
}
