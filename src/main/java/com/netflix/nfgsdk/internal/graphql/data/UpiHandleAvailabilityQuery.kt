/*
 * Defines the GraphQL query that asks the server whether a UPI handle is available, with the
 * handle as its only variable. The Apollo runtime takes the query text from document() and the
 * operation id from id(), and writes the handle through the variables adapter. It then parses the
 * reply with the response adapter into Data. The reply is a union: __typename names the branch the
 * server chose, and the matching on-field carries either a localized description or an alert
 * dialog. The other on-field is left null.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.UpiHandleAvailabilityQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.UpiHandleAvailabilityQueryVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocalizedStringFields
import com.netflix.nfgsdk.internal.graphql.data.selections.UpiHandleAvailabilityQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

data class UpiHandleAvailabilityQuery(
    val handle: String,
) : Query<UpiHandleAvailabilityQuery.Data> {
    companion object {
        /**
         * The text spreads two fragments and declares both after the operation, so the string is
         * complete on its own. The fields selected here are the ones the response adapter and the
         * root selections describe, so they should change together.
         */
        fun queryDocument(): String =
            "query upiHandleAvailability(\$handle: String!) { upiHandleAvailability(handle: \$handle) { __typename ... on UPIHandleAvailable { localizedDescription { __typename ...localizedStringFields } } ... on UPIHandleUnavailableError { alert { __typename ...alertFields } } } }  fragment localizedStringFields on LocalizedString { __typename value }  fragment alertFields on AlertDialog { title { __typename ...localizedStringFields } message { __typename ...localizedStringFields } errorCode dismissAction { label { __typename ...localizedStringFields } } secondaryAction { label { __typename ...localizedStringFields } } }"
    }

    /**
     * A fixed id for this operation, which Apollo can send in place of the full text when
     * persisted queries are used.
     */
    override fun id(): String = "63b7d716-228e-4d5e-b01e-4f19d3d046ea"

    override fun document(): String = queryDocument()

    override fun name(): String = "upiHandleAvailability"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The variables adapter writes this instance's handle as the required $handle string.
        UpiHandleAvailabilityQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    /**
     * obj() makes the Data adapter read a JSON object. upiHandleAvailability is null when the
     * reply leaves that field null.
     */
    override fun adapter(): Adapter<Data> = UpiHandleAvailabilityQueryResponseAdapter.Data.obj()

    /**
     * Describes the "data" root on the query type together with this operation's selections.
     * Apollo uses it to walk the response, for example when it stores the response in its
     * normalized cache.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryArguments.query)
            .selections(UpiHandleAvailabilityQuerySelections.rootSelections())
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
    ) : Query.Data
}
