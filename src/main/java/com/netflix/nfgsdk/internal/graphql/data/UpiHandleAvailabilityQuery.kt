package com.netflix.nfgsdk.internal.graphql.data

import c6.g_2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.UpiHandleAvailabilityQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.UpiHandleAvailabilityQueryVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocalizedStringFields
import com.netflix.nfgsdk.internal.graphql.data.selections.UpiHandleAvailabilityQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.RootQueryType
import y5.a_2
import y5.b_2
import y5.c0_2

/**
 * Asks whether a UPI handle is available. The handle is sent as the required $handle variable, so
 * it cannot be null.
 */
data class UpiHandleAvailabilityQuery(
    val handle: String,
) : c0_2<UpiHandleAvailabilityQuery.Data> {
    companion object {
        /**
         * The fragments used by the query are appended to the same string. Keep these fields in
         * step with UpiHandleAvailabilityQuerySelections and the response adapter, which read the
         * fields named here.
         */
        fun queryDocument(): String =
            "query upiHandleAvailability(\$handle: String!) { upiHandleAvailability(handle: \$handle) { __typename ... on UPIHandleAvailable { localizedDescription { __typename ...localizedStringFields } } ... on UPIHandleUnavailableError { alert { __typename ...alertFields } } } }  fragment localizedStringFields on LocalizedString { __typename value }  fragment alertFields on AlertDialog { title { __typename ...localizedStringFields } message { __typename ...localizedStringFields } errorCode dismissAction { label { __typename ...localizedStringFields } } secondaryAction { label { __typename ...localizedStringFields } } }"
    }

    /**
     * Fixed per operation and never depends on the handle value.
     */
    override fun id(): String = "63b7d716-228e-4d5e-b01e-4f19d3d046ea"

    override fun document(): String = queryDocument()

    override fun name(): String = "upiHandleAvailability"

    override fun serializeVariables(
        writer: g_2,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // withDefaultValues is not passed on, so the variables are written the same way whichever
        // value it has.
        UpiHandleAvailabilityQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    override fun adapter(): a_2<Data> = b_2.d(UpiHandleAvailabilityQueryResponseAdapter.Data, false, 1, null)

    /**
     * Root field named "data" on RootQueryType, carrying the selections that describe the response
     * shape.
     */
    fun rootField(): CompiledField =
        CompiledField.Builder("data", RootQueryType.type())
            .d(UpiHandleAvailabilityQuerySelections.rootSelections())
            .build()

    /**
     * A union response type representing possible outcomes of a UPI handle availability
     * check
     *
     * Fields:
     * - __typename: kotlin.String
     * - onUPIHandleAvailable - Conditional on UPIHandleAvailable
     * - onUPIHandleUnavailableError - Conditional on UPIHandleUnavailableError
     */
    data class UpiHandleAvailability(
        val __typename: String,
        val onUPIHandleAvailable: OnUPIHandleAvailable?,
        val onUPIHandleUnavailableError: OnUPIHandleUnavailableError?,
    )

    /**
     * @see [UpiHandleAvailability]
     */
    data class OnUPIHandleAvailable(
        val localizedDescription: LocalizedDescription?,
    )

    /**
     * @see [UpiHandleAvailability]
     */
    data class OnUPIHandleUnavailableError(
        val alert: Alert?,
    )

    /**
     * @see [OnUPIHandleUnavailableError]
     */
    data class Alert(
        val __typename: String,
        val alertFields: AlertFields,
    )

    /**
     * @see [OnUPIHandleAvailable]
     */
    data class LocalizedDescription(
        val __typename: String,
        val localizedStringFields: LocalizedStringFields,
    )

    /**
     * Response data of the query.
     *
     * Fields:
     * - upiHandleAvailability
     */
    data class Data(
        val upiHandleAvailability: UpiHandleAvailability?,
    ) : Operation.Data
}
