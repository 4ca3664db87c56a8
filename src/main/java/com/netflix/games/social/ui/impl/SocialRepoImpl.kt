/*
 * SocialRepoImpl puts the SocialRepo interface over a SocialDataSource and sends most calls on to
 * it unchanged. It adds a few things of its own: a count cached from SdkConfigAgent, the current
 * profile and an auto-login token from UserAgent, and mapping between OnlineVisibilitySetting and
 * SocialPresentActionSheetStart. Its count flows reshape the data source's flows. The only state
 * it shares across calls is the cached count.
 */
package com.netflix.games.social.ui.impl

import com.netflix.games.NetflixResult
import com.netflix.games.social.data.SocialEntry
import com.netflix.games.social.ui.SocialDataSource
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.models.PlayerStatus
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.models.SocialRequest
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresentActionSheetStart
import com.netflix.nfgsdk.internal.graphql.data.type.WEBVIEW_MOBILE_GAME
import com.netflix.nfgsdk.internal.network.requests.AutoLoginTokenRequest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

class SocialRepoImpl(
    private val compositeMetrics: SocialDataSource,
    private val sdkConfigAgent: SdkConfigAgent,
    private val userAgent: UserAgent,
) : SocialRepo {
    /**
     * Stays null until a fetch yields a non-null count, so a null fetch result is never cached.
     */
    private var cachedCount: Int? = null

    override suspend fun addMetric(id: String) = compositeMetrics.add(id)

    override suspend fun removeMetric(id: String) = compositeMetrics.remove(id)

    override suspend fun getMetricDetails(id: String) = compositeMetrics.details(id)

    override suspend fun createMetric(request: SocialRequest) = compositeMetrics.create(request)

    // The count is looked up once and then served from the cache.
    override suspend fun getMetricCount(): Int? {
        cachedCount?.let { return it }
        // When fetchSystemMetrics returns null the count is null, the cache stays empty, and the
        // next call fetches again.
        val count = sdkConfigAgent.fetchSystemMetrics()?.count()
        cachedCount = count
        return count
    }

    override fun currentProfile(): UserProfile = userAgent.getCurrentProfile()

    override fun metricsFlow() = compositeMetrics.liveMetrics()

    override fun allMetricsFlow() = compositeMetrics.allMetrics()

    override fun metricChangesFlow() = compositeMetrics.changes()

    override fun activeMetricsFlow() = compositeMetrics.activeMetrics()

    override suspend fun fetchMetric(id: String) = compositeMetrics.fetch(id)

    override suspend fun pendingMetrics() = compositeMetrics.pending()

    /**
     * fromSocial may return null, so callers must handle a missing setting.
     */
    override fun visibity(): OnlineVisibilitySetting? = OnlineVisibilitySetting.fromSocial(compositeMetrics.visibility())

    override suspend fun fetchVisibity(): NetflixResult<OnlineVisibilitySetting?> {
        val fetchResult = compositeMetrics.fetchVisibility()
        // Data comes first: mapped data becomes a success. If the data is null or does not map, a
        // non-null error is passed on; with neither present the result is error code -1. Example:
        // data maps to null and error is null, so the result is withError(-1).
        return fetchResult.data?.let { social ->
            OnlineVisibilitySetting.fromSocial(social)?.let { mappedValue ->
                NetflixResult.withData(mappedValue)
            }
        } ?: fetchResult.error?.let { error ->
            NetflixResult.withError<OnlineVisibilitySetting?>(error)
        } ?: NetflixResult.withError(-1)
    }

    override suspend fun saveMetrics(metrics: List<SocialEntry>) = compositeMetrics.save(metrics)

    /**
     * Counts only entries whose status is Available, so 5 active entries with 2 Available emit 2
     * for that emission.
     */
    override fun availableCount() = compositeMetrics.activeMetrics()
        .map { metrics -> metrics.count { it.status() == PlayerStatus.Available } }

    /**
     * Emits the size of each list from allMetrics, which is a different source from the
     * activeMetrics flow used by availableCount.
     */
    override fun activeCount() = compositeMetrics.allMetrics().map { it.size }

    /**
     * The when covers both settings, so each visibility maps to exactly one
     * SocialPresentActionSheetStart value.
     */
    override suspend fun setVisibility(visibility: OnlineVisibilitySetting) = compositeMetrics.saveVisibility(
        when (visibility) {
            OnlineVisibilitySetting.ONLY_YOU -> SocialPresentActionSheetStart.YOU
            OnlineVisibilitySetting.ONLY_FRIENDS -> SocialPresentActionSheetStart.FRIENDS
        },
    )

    override suspend fun isValidMetric(id: String) = compositeMetrics.validateId(id)

    /**
     * The data source must be an ExtendedSocialDataSource, or the cast throws; when it is not
     * enabled the result is an empty list.
     */
    override suspend fun loadMetrics() = if ((compositeMetrics as ExtendedSocialDataSource).isEnabled()) {
        (compositeMetrics as ExtendedSocialDataSource).loadAll()
    } else {
        emptyList()
    }

    /**
     * Has the same cast requirement as loadMetrics; when the source is disabled the flow completes
     * without emitting.
     */
    override fun latestDiffs() = if ((compositeMetrics as ExtendedSocialDataSource).isEnabled()) {
        (compositeMetrics as ExtendedSocialDataSource).latestDiff()
    } else {
        emptyFlow()
    }

    override suspend fun updateMetric(id: String) = compositeMetrics.update(id)

    override suspend fun verifyMetric(id: String) = compositeMetrics.verify(id)

    override suspend fun validateMetric(id: String) = compositeMetrics.validate(id)

    override suspend fun listMetrics(): NetflixResult<List<SocialPlayer>?> = compositeMetrics.list()

    override suspend fun fetchAllMetrics(): NetflixResult<List<SocialPlayer>?> = compositeMetrics.fetchAll()

    override suspend fun syncMetrics() = compositeMetrics.sync()

    override suspend fun webViewAutoLoginToken(): AutoLoginTokenRequest.Result? {
        // Builds a new request on each call using the WEBVIEW_MOBILE_GAME type, and returns the
        // result unchanged even when it is null.
        val result = AutoLoginTokenRequest(userAgent, WEBVIEW_MOBILE_GAME).execute()
        Log.d(TAG, "createWebViewAutoLoginToken  Response $result")
        return result
    }

    override fun currentSnapshot(): String? = compositeMetrics.snapshot()

    companion object {
        private const val TAG = "SocialRepoImpl"
    }
}
