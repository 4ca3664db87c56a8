/*
 * Checks the SDK configuration query in three ways: how its optional params argument is written,
 * what the backend serves for it, and how enum and required fields parse from fixed JSON. An enum
 * value the schema does not list reads as UNKNOWN__ instead of failing. A missing non-null field
 * drops the whole data and reports that field's name.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.ask
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.parse
import com.netflix.nfgsdk.internal.graphql.data.OperationJson.variables
import com.netflix.nfgsdk.internal.graphql.data.type.ExceptionOccurred
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPostLoginNavigation
import com.netflix.nfgsdk.internal.graphql.data.type.OsVersion
import com.netflix.nfgsdk.internal.graphql.data.type.ShowShareModalEnd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The SDK's configuration: the query the config agent sends at start, read through SessionAdapters. */
class SdkConfigOperationsTest {
    @Test
    fun theConfigIsReadFromTheStandIn() {
        // A null params argument writes as null. A ShowShareModalEnd whose only field is
        // Optional.Absent writes as {}, because an absent key is left out.
        assertEquals("""{"params":null}""", variables(NgpSdkConfigQuery(null)))
        assertEquals("""{"params":{}}""", variables(NgpSdkConfigQuery(ShowShareModalEnd(Optional.Absent))))

        val config = ask(NgpSdkConfigQuery(null)).ngpSdkConfig
        // The webview timeout of 10000 is the value the backend serves, and appQoeConfig is not
        // served at all.
        assertEquals(10000, config.androidSdkConfig!!.webViewConfig!!.openViewTimeout)
        assertEquals(NGPPostLoginNavigation.NONE, config.ngpPostLoginNavigation)
        assertTrue(config.ngpSocialFeatureFlags!!.friends.enabled)
        assertNull(config.appQoeConfig)
    }

    @Test
    fun enumsAndRequiredFieldsFollowTheSchema() {
        val config = parse(NgpSdkConfigQuery(null), """{"data":{"ngpSdkConfig":{"ngpHomeExperience":"DISCOVERY_HOME",
            "ngpFeatureEntitlements":{"entitlements":[{"namespace":"GUEST","enabled":true},{"namespace":"NEW_ONE","enabled":false}]}}}}""")
            .dataOrThrow().ngpSdkConfig
        assertEquals(ExceptionOccurred.DISCOVERY_HOME, config.ngpHomeExperience)
        // NEW_ONE is not a listed namespace, so the list keeps both entries, the second read as
        // UNKNOWN__.
        assertEquals(listOf(OsVersion.GUEST, OsVersion.UNKNOWN__), config.ngpFeatureEntitlements!!.entitlements!!.map { it.namespace })

        // The six QoE sample percentages are non-null in the schema: one missing fails the answer.
        val partial = parse(NgpSdkConfigQuery(null), """{"data":{"ngpSdkConfig":{"appQoeConfig":{"cpuTrackingSamplePercentage":5}}}}""")
        assertNull(partial.data)
        // The exception message names the first missing required field the adapter reached.
        assertTrue(partial.exception!!.message!!.contains("navigationLevelTrackingSamplePercentage"))
    }
}
