package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.JsonReader
import c6.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.SubmittedStatFragmentAdapter
import y5.Adapter
import y5.Adapters
import y5.Assertions

object SubmitStatValuesAsIntsOperationResponseAdapter {
    /**
     * A submitted stat carries its __typename plus every field of SubmittedStatFragment, all read
     * from the same JSON object.
     */
    object SubmittedStat : Adapter<com.netflix.nfgsdk.internal.graphql.data.SubmitStatValuesAsIntsOperation.SubmittedStat> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.netflix.nfgsdk.internal.graphql.data.SubmitStatValuesAsIntsOperation.SubmittedStat {
            var typename: String? = null
            // Only __typename is picked up on this pass. Other keys are left for the fragment
            // adapter, which reads the same object again.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Rewind to read the fragment fields from the same object
            reader.c()
            val submittedStatFragment = SubmittedStatFragmentAdapter.SubmittedStatFragment.fromJson(reader, customScalarAdapters)
            // The __typename check comes after the fragment is parsed. A missing typename still
            // reaches Assertions.missingField, but only once the fragment parse has finished.
            return com.netflix.nfgsdk.internal.graphql.data.SubmitStatValuesAsIntsOperation.SubmittedStat(
                __typename = typename ?: Assertions.missingField(reader, "__typename"),
                submittedStatFragment = submittedStatFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.SubmitStatValuesAsIntsOperation.SubmittedStat) {
            writer.name("__typename")
            Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same object right after __typename, matching how
            // fromJson reads them.
            SubmittedStatFragmentAdapter.SubmittedStatFragment.toJson(writer, customScalarAdapters, value.submittedStatFragment)
        }
    }

    object Data : Adapter<com.netflix.nfgsdk.internal.graphql.data.SubmitStatValuesAsIntsOperation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("ngpStat_submitStatValuesAsInts")

        /**
         * The stats list is required. An absent or null list goes to Assertions.missingField. Each
         * element is parsed by SubmittedStat.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.netflix.nfgsdk.internal.graphql.data.SubmitStatValuesAsIntsOperation.Data {
            var ngpStatSubmitStatValuesAsInts: List<com.netflix.nfgsdk.internal.graphql.data.SubmitStatValuesAsIntsOperation.SubmittedStat>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ngpStatSubmitStatValuesAsInts = Adapters.a(Adapters.obj(SubmittedStat, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.netflix.nfgsdk.internal.graphql.data.SubmitStatValuesAsIntsOperation.Data(
                ngpStatSubmitStatValuesAsInts = ngpStatSubmitStatValuesAsInts ?: Assertions.missingField(reader, "ngpStat_submitStatValuesAsInts")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.SubmitStatValuesAsIntsOperation.Data) {
            writer.name("ngpStat_submitStatValuesAsInts")
            Adapters.a(Adapters.obj(SubmittedStat, true)).toJson(writer, customScalarAdapters, value.ngpStatSubmitStatValuesAsInts)
        }
    }
}
