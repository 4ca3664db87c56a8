package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.getFriends
import com.netflix.nfgsdk.internal.graphql.data.type.reportOnStartSession
import com.netflix.nfgsdk.internal.graphql.data.type.showSocialModal
import compiled.Selection
import compiled.Variable

/** Push registration mutation fields. */
internal object PushConsentFields {

    /**
     * Only the nullable success flag is read from each info entry.
     */
    private val successField: List<Selection> = listOf(
        CompiledField.Builder("success", reportOnStartSession.getMetric.CompositeMetrics()).build()
    )

    /**
     * "infos" is a list, and each element carries just the success field above.
     */
    private val infosField: List<Selection> = listOf(
        CompiledField.Builder("infos", showSocialModal.putMetric.CompositeMetrics().list())
            .selections(successField)
            .build()
    )

    /**
     * "osType" is the literal "ANDROID" rather than a variable. "uiVersion" reuses the
     * "appVersion" variable, so both always send the same value. The six flag variables and the
     * token must all be supplied by the caller.
     */
    @JvmStatic
    @get:JvmName("pushConsentFields")
    val pushConsentFields: List<Selection> = listOf(
        CompiledField.Builder("registerPushConsent", getFriends.diff.getMetric().notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder(JsonSerializer.set.CompositeMetrics())
                        .value(
                            mapOf(
                                "pushDeviceInfo" to mapOf(
                                    "deviceToken" to Variable("pushDeviceToken"),
                                    "osType" to "ANDROID",
                                    "appVersion" to Variable("appVersion"),
                                    "uiVersion" to Variable("appVersion"),
                                    "sdkVersion" to Variable("sdkVersion"),
                                    "isAlertEnabled" to Variable("isAlertEnabled"),
                                    "isBadgeEnabled" to Variable("isBadgeEnabled"),
                                    "isSoundEnabled" to Variable("isSoundEnabled"),
                                    "isVibrateEnabled" to Variable("isVibrateEnabled"),
                                    "isEasyModeEnabled" to Variable("isEasyModeEnabled")
                                )
                            )
                        )
                        .build()
                )
            )
            .selections(infosField)
            .build()
    )
}
