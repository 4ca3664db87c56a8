/*
 * Checks flows built from the SDK config. FeatureFlagsFlow carries each social feature's enabled
 * value over one to one, while SocialEnabledFlow and MetricFlow follow the SOCIAL entitlement.
 * Each flow wraps a one-value flowOf, and first() reads its single mapped result.
 */
package com.netflix.mediaclient.service.config

import com.netflix.games.social.ui.FeatureFlag
import com.netflix.games.social.ui.MetricSource
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.ask
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.data
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The config agent's social flows over the SDK config the stand-in backend answers, and their social gate. */
@RunWith(RobolectricTestRunner::class)
class SocialConfigFlowsTest {
    @Test
    fun theFeatureFlagsFollowTheConfig() = runBlocking {
        val config = ask(NgpSdkConfigQuery(null)).ngpSdkConfig
        // The !! fails the test if the answered config has no social feature flags.
        val flags = config.ngpSocialFeatureFlags!!
        assertEquals(
            SocialFeatureFlags(FeatureFlag(flags.blocking.enabled), FeatureFlag(flags.friends.enabled),
                FeatureFlag(flags.reporting.enabled), FeatureFlag(flags.settings.enabled)),
            FeatureFlagsFlow(flowOf(config)).first(),
        )
    }

    @Test
    fun theSocialScreensNeedTheSocialEntitlement() = runBlocking {
        // Builds a minimal config from literal JSON, with a NATIVE experience and one SOCIAL
        // entitlement whose enabled value is the argument.
        fun config(enabled: Boolean) = data(NgpSdkConfigQuery(null), """{"data":{"ngpSdkConfig":{"ngpSocialExperience":"NATIVE",
            "ngpFeatureEntitlements":{"entitlements":[{"namespace":"SOCIAL","enabled":$enabled}]}}}}""").ngpSdkConfig
        assertEquals(true, SocialEnabledFlow(flowOf(config(true))).first())
        assertEquals(MetricSource.NATIVE, MetricFlow(flowOf(config(true))).first())
        assertEquals(false, SocialEnabledFlow(flowOf(config(false))).first())
        // With the entitlement off, the metric source is NONE even though the experience still
        // says NATIVE.
        assertEquals(MetricSource.NONE, MetricFlow(flowOf(config(false))).first())
    }
}
