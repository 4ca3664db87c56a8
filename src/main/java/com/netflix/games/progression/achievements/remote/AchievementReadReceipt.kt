/*
 * Sends a read receipt for each achievement entry and maps the server's answer back to the
 * entries. Each entry becomes one request item, and the request runs through the GraphQL client
 * under the profile ID. Each returned result is matched to its input entry by achievementId and
 * becomes a Success or a Failure. If there is no profile, the response has no results, or Apollo
 * throws, every entry comes back as a Failure with one shared outcome. Results that match no
 * entry, or whose type is not recognised, are dropped, so the output can be shorter than the
 * input.
 */
package com.netflix.games.progression.achievements.remote

import com.apollographql.apollo.api.c_2
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.AchievementOutcome
import com.netflix.games.progression.achievements.AchievementTimestamps
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementStatus
import com.netflix.games.progression.achievements.reporting.AchievementReporter
import com.netflix.mediaclient.network.http.request.priority.Priority
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsLogger
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixTraceEventTypeSample
import com.netflix.nfgsdk.internal.graphql.data.type.PushNotificationType
import com.netflix.nfgsdk.internal.graphql.data.type.SampleEvent
import com.netflix.nfgsdk.internal.graphql.data.type.UnknownAchievementError

/**
 * Sends read receipts for the given achievements and maps the server's answer
 * to one result per achievement.
 * It takes the profile ID, the achievements, the GraphQL client and a reporter as dependencies.
 */
class AchievementReadReceipt(
  private val profileId: String?,
  private val entries: List<AchievementEntry>,
  private val metric: GraphQLClient,
  private val reporter: AchievementReporter,
  private val tag: String,
) {

  /**
   * Sends the read receipts and returns the result for each achievement.
   */
  suspend fun send(): List<CompositeMetrics.Result> {
    val userId = profileId
      ?: return buildMetrics(AchievementOutcome.ERROR_USER_PROFILE_NOT_SELECTED, entries, null, null)

    // Entries become items in input order, each stamped with AchievementTimestamps.now() when the
    // request is built, not with the entry's own time.
    val entities = entries.map {
      PushNotificationType(
        it.achievementId,
        AchievementTimestamps.now(),
      )
    }
    val query = SystemMetricsLogger(entities)

    // make the request
    val response: c_2<SystemMetricsLogger.Data> = try {
      // make the network call
      metric.execute(
        query = query,
        priority = Priority.NORMAL,
        representedProfileId = userId,
        tag = tag,
      )
    } catch (err: ApolloException) {
      // When execute throws, the method returns here, so the response is never read.
      return reportFailure(err)
    }

    // This second catch handles an ApolloException thrown while reading the response, in the same
    // way as a failed call.
    return try {
      val result = response.c?.results
      val before = com.netflix.nfgsdk.internal.graphql.impl.CompositeMetrics.requestId(response)
      // A null results list and an empty one are treated the same way: all entries fail with
      // ERROR_UNAVAILABLE and keep the value from requestId.
      if (result.isNullOrEmpty()) {
        return buildMetrics(AchievementOutcome.ERROR_UNAVAILABLE, entries, null, before)
      }

      // mapNotNull keeps the server's order, not the entry order, and a repeated result in the
      // response gives a repeated item in the output.
      result.mapNotNull {
        when (it.__typename) {
          SampleEvent.type.name -> {
            val achievementId = it.onSampleEvent?.achievementId
            val metric = it.onSampleEvent
            // findEntry returns the first entry with the same achievementId, or null if no entry
            // has it.
            val entry = entries.findEntry(achievementId)
            if (metric == null || entry == null) {
              null
            } else if (entry.achievementId != metric.achievementId) {
              "mismatch ${entry.achievementId} of ${metric.achievementId} ".let { msg ->
                val err = IllegalStateException(msg)
                reporter.report(
                  AchievementOutcome.ERROR_INTERNAL,
                  AchievementActionType.achievementReadReceipt,
                  0,
                  metric.achievementId,
                  err,
                  tag,
                )
              }
              null
            } else {
              // copy keeps every other field of the entry; the server timestamp goes through
              // toString into toEpochMillis, which also gets the reporter.
              entry.copy(
                notifiedAt = AchievementTimestamps.toEpochMillis(
                  metric.timestamp.toString(),
                  AchievementActionType.achievementReadReceipt,
                  entry.achievementId,
                  reporter,
                ),
                status = AchievementStatus.UNLOCKED_NOTIFIED,
              )
            }?.let {
              CompositeMetrics.Result.Success(it, before)
            }
          }
          // Unknown and archived results become Failures with separate outcomes and carry the
          // server's message; a result with no matching entry is dropped.
          UnknownAchievementError.type.name -> {
            val achievementId = it.onError?.achievementId
            val message = it.onError?.message
            entries.findEntry(achievementId)?.let { entry ->
              CompositeMetrics.Result.Failure(AchievementOutcome.ERROR_UNKNOWN_ACHIEVEMENT, entry, message)
            }
          }
          NetflixTraceEventTypeSample.type.name -> {
            val achievementId = it.onError?.achievementId
            val message = it.onNetflixTraceEventTypeSample?.message
            entries.findEntry(achievementId)?.let { entry ->
              CompositeMetrics.Result.Failure(AchievementOutcome.ERROR_ARCHIVED_ACHIEVEMENT, entry, message)
            }
          }
          else -> null
        }
      }
    } catch (err: ApolloException) {
      reportFailure(err)
    }
  }

  companion object {

    /**
     * Returns one Failure per entry with the same outcome and the same requestId value, so three
     * entries with ERROR_NETWORK give three ERROR_NETWORK failures.
     */
    private fun buildMetrics(
      outcome: AchievementOutcome,
      entries: List<AchievementEntry>,
      errorMessage: String?,
      before: String?,
    ): List<CompositeMetrics.Result> {
      return entries.map {
        CompositeMetrics.Result.Failure(outcome, it, null, before)
      }
    }

    private fun List<AchievementEntry>.findEntry(id: String?): AchievementEntry? {
      return this.find { entry ->
        entry.achievementId == id
      }
    }
  }

  /**
   * Only ApolloNetworkException maps to ERROR_NETWORK; any other ApolloException gives
   * ERROR_INTERNAL. The report is sent once, with the whole entry list as a string.
   */
  private fun reportFailure(
    err: ApolloException,
  ): List<CompositeMetrics.Result> {
    var outcome = AchievementOutcome.ERROR_INTERNAL
    if (err is ApolloNetworkException) {
      outcome = AchievementOutcome.ERROR_NETWORK
    }

    reporter.report(
      outcome,
      AchievementActionType.achievementReadReceipt,
      0,
      entries.toString(),
      err,
      tag,
    )
    return buildMetrics(outcome, entries, null, null)
  }
}
