/*
 * Declares the selection for the `registerPushConsent` mutation, whose non-null result holds an
 * infos list; the query reads each item's success Boolean. The mutation's single argument is an
 * object literal built once at initialization, with the variables placed inside a nested
 * pushDeviceInfo map.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.FriendsQuery
import com.netflix.nfgsdk.internal.graphql.data.type.showSocialModal
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanScalar

/** Push registration mutation fields. */
internal object PushConsentFields {

    /**
     * success is a nullable Boolean, since its type is not marked non-null.
     */
    private val successField: List<CompiledSelection> = listOf(
        CompiledField.Builder("success", BooleanScalar.getScalarType()).build()
    )

    /**
     * infos is a list in which neither the list nor its items are marked non-null. Each item
     * selects only success.
     */
    private val infosField: List<CompiledSelection> = listOf(
        CompiledField.Builder("infos", showSocialModal.putMetric.CompositeMetrics().list())
            .selections(successField)
            .build()
    )

    /**
     * Every CompiledVariable here must be supplied when the mutation runs. osType is fixed to
     * ANDROID. The appVersion variable fills both appVersion and uiVersion, so the two always
     * match.
     */
    @JvmStatic
    @get:JvmName("pushConsentFields")
    val pushConsentFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("registerPushConsent", FriendsQuery.query.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder(JsonSerializer.registerArgument)
                        .value(
                            mapOf(
                                "pushDeviceInfo" to mapOf(
                                    "deviceToken" to CompiledVariable("pushDeviceToken"),
                                    "osType" to "ANDROID",
                                    "appVersion" to CompiledVariable("appVersion"),
                                    "uiVersion" to CompiledVariable("appVersion"),
                                    "sdkVersion" to CompiledVariable("sdkVersion"),
                                    "isAlertEnabled" to CompiledVariable("isAlertEnabled"),
                                    "isBadgeEnabled" to CompiledVariable("isBadgeEnabled"),
                                    "isSoundEnabled" to CompiledVariable("isSoundEnabled"),
                                    "isVibrateEnabled" to CompiledVariable("isVibrateEnabled"),
                                    "isEasyModeEnabled" to CompiledVariable("isEasyModeEnabled")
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
