/*
 * Describes a GraphQL mutation with no variables that asks the server to vend a player
 * authorization code and returns either the code or an error description. An Apollo client sends
 * it using id(), name() and document(), writes nothing for variables, and decodes the result
 * through adapter() into Data. The response holds a __typename plus two nullable branches, one for
 * each inline fragment in the document. Because the class carries no state, equals() and
 * hashCode() make every instance interchangeable.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.VendPlayerAuthorizationCodeResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpVendPlayerAuthorizationCodeSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj


class NgpVendPlayerAuthorizationCodeMutation : Mutation<NgpVendPlayerAuthorizationCodeMutation.Data> {
    data class Data(
        val ngpVendPlayerAuthorizationCode: NgpVendPlayerAuthorizationCode
    ) : Mutation.Data
    
    /**
     * __typename reports which type the server returned. The two nullable properties mirror the
     * fragments on NGPVendPlayerAuthorizationCodeSuccess and NGPVendPlayerAuthorizationCodeError,
     * so a caller checks which one is non-null.
     */
    data class NgpVendPlayerAuthorizationCode(
        val __typename: String,
        val onNGPVendPlayerAuthorizationCodeSuccess: OnSuccess?,
        val onNGPVendPlayerAuthorizationCodeError: OnError?
    )
    
    /**
     * code is non-null in the model, so a success branch carries a code string.
     */
    data class OnSuccess(
        val code: String
    )
    
    /**
     * The description may be null, so an error can arrive without any text.
     */
    data class OnError(
        val description: String?
    )

    override fun id(): String {
        return "d2b7c9c6-68c2-4497-b368-0556ed8886b2"
    }

    override fun name(): String {
        return "NgpVendPlayerAuthorizationCode"
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun rootField(): CompiledField {
        // The root uses the type from JsonSerializer.mutationType rather than
        // QueryArguments.query, which the queries in this package use.
        return CompiledField.Builder(
            "data",
            JsonSerializer.mutationType
        )
            .selections(NgpVendPlayerAuthorizationCodeSelections.ngpVendPlayerAuthorizationCodeSelections)
            .build()
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // NOOP because there are no variables
    }

    override fun adapter(): Adapter<Data> {
        return VendPlayerAuthorizationCodeResponseAdapter.AuthorizationCodeFieldAdapter.obj()
    }

    /**
     * With no properties to compare, any two instances are equal. Comparing javaClass still keeps
     * null and other types unequal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && javaClass == other::class.java
    }

    override fun hashCode(): Int {
        // Hashes the KClass, so equal instances, which share one class, get the same hash.
        return this::class.hashCode()
    }

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "mutation NgpVendPlayerAuthorizationCode { ngpVendPlayerAuthorizationCode { __typename ... on NGPVendPlayerAuthorizationCodeSuccess { code } ... on NGPVendPlayerAuthorizationCodeError { description } } }"
    }
}
