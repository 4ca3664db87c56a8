/*
 * Converts a polymorphic stat result between JSON and its model, choosing which concrete-type
 * fields to read by looking at __typename. StatAdapter reads __typename and checks it against each
 * of three concrete types. For each type that matches, it rewinds the reader, hands the whole
 * object to that type's inline-fragment adapter and stores the result in the matching nullable
 * slot. The three inner adapters read and write the flat fields of one concrete type, and
 * StatAdapter calls their read and write directly. Writing puts __typename first and then appends
 * the fields of every slot that is set, all within one object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters

object StatAdapters {
    object UnknownStatDefinitionError: Adapter<AggregatedStatOutcome.OnNGPStat_UnknownStatDefinitionError> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AggregatedStatOutcome.OnNGPStat_UnknownStatDefinitionError = read(reader, customScalarAdapters)

        /**
         * Keeps only __typename for this error type. After StatAdapter's rewind, it reads that
         * name a second time and keeps nothing else from the object.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AggregatedStatOutcome.OnNGPStat_UnknownStatDefinitionError { var __typename: String? = null
            while(true) {
                when(reader.selectName(this.RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws, so the constructor always gets a non-null type name.
            if (__typename == null) {
                missingField(reader, "__typename");
            }
            return AggregatedStatOutcome.OnNGPStat_UnknownStatDefinitionError(__typename = __typename)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AggregatedStatOutcome.OnNGPStat_UnknownStatDefinitionError) = write(writer, customScalarAdapters, value)

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AggregatedStatOutcome.OnNGPStat_UnknownStatDefinitionError) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    object StatValueSuccess: Adapter<AggregatedStatOutcome.OnNGPStat_StatValueSuccess> {
        val RESPONSE_NAMES: List<String> = listOf("statDefinitionName", "aggregatedStatValueAsInt")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AggregatedStatOutcome.OnNGPStat_StatValueSuccess = read(reader, customScalarAdapters)

        /**
         * Both fields are required. Each starts as null and is filled when its name is selected,
         * and any field still null after the loop ends the read with an error.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AggregatedStatOutcome.OnNGPStat_StatValueSuccess { var statDefinitionName: String? = null
            var aggregatedStatValueAsInt: Int? = null
            while(true) {
                when(reader.selectName(this.RESPONSE_NAMES)) {
                    0 -> statDefinitionName = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> aggregatedStatValueAsInt = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The checks run in field order. If both fields are missing, the error names
            // statDefinitionName and the second check is never reached.
            if (statDefinitionName == null) {
                missingField(reader, "statDefinitionName");
            }
            if (aggregatedStatValueAsInt == null) {
                missingField(reader, "aggregatedStatValueAsInt");
            }
            return AggregatedStatOutcome.OnNGPStat_StatValueSuccess(statDefinitionName = statDefinitionName, aggregatedStatValueAsInt = aggregatedStatValueAsInt)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AggregatedStatOutcome.OnNGPStat_StatValueSuccess) = write(writer, customScalarAdapters, value)

        /**
         * Writes only the two value fields. __typename comes from StatAdapter.write, which calls
         * this method inside the same object.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AggregatedStatOutcome.OnNGPStat_StatValueSuccess) {
            writer.name("statDefinitionName")
            StringAdapter.toJson(writer, customScalarAdapters, value.statDefinitionName)

            writer.name("aggregatedStatValueAsInt")
            IntAdapter.toJson(writer, customScalarAdapters, value.aggregatedStatValueAsInt)
        }
    }

    object StatValueNotFoundError: Adapter<AggregatedStatOutcome.OnNGPStat_StatValueNotFoundError> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AggregatedStatOutcome.OnNGPStat_StatValueNotFoundError = read(reader, customScalarAdapters)

        /**
         * Has the same shape as UnknownStatDefinitionError, with the type name as the only field
         * kept.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AggregatedStatOutcome.OnNGPStat_StatValueNotFoundError { var __typename: String? = null
            while(true) {
                when(reader.selectName(this.RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (__typename == null) {
                missingField(reader, "__typename");
            }
            return AggregatedStatOutcome.OnNGPStat_StatValueNotFoundError(__typename = __typename)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AggregatedStatOutcome.OnNGPStat_StatValueNotFoundError) = write(writer, customScalarAdapters, value)

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AggregatedStatOutcome.OnNGPStat_StatValueNotFoundError) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    object StatAdapter: Adapter<AggregatedStatOutcome> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AggregatedStatOutcome = read(reader, customScalarAdapters)

        /**
         * Reads __typename, then runs up to three rewind-and-read passes over the same object, one
         * for each concrete type it knows. For example, __typename "NGPStat_StatValueSuccess"
         * fills onNGPStat_StatValueSuccess and leaves the two error slots null. Any name outside
         * the three leaves all slots null and keeps only the name.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AggregatedStatOutcome { var __typename: String? = null
            while(true) {
                when(reader.selectName(this.RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Unlike the inner adapters, this raises IllegalStateException itself instead of
            // calling missingField. Without a type name, none of the branches below could be
            // chosen.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            var asStatValueSuccess: AggregatedStatOutcome.OnNGPStat_StatValueSuccess? = null
            // evaluate gets the type name, the variables known to be false, and the
            // deferred-fragment identifiers from customScalarAdapters. Each possibleTypes set here
            // holds one name and the three names differ, so at most one branch runs per read.
            if (possibleTypes("NGPStat_StatValueSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Every fragment read is preceded by rewind. Keep that pairing when adding
                // another concrete type.
                reader.rewind()
                // The rewind before this call needs a reader that can replay this object. Any
                // caller must therefore hand StatAdapter a buffered object, as obj(true) does for
                // the nested adapters in this package.
                asStatValueSuccess = StatValueSuccess.read(reader, customScalarAdapters)
            }

            var asUnknownStatDefinitionError: AggregatedStatOutcome.OnNGPStat_UnknownStatDefinitionError? = null
            if (possibleTypes("NGPStat_UnknownStatDefinitionError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                asUnknownStatDefinitionError = UnknownStatDefinitionError.read(reader, customScalarAdapters)
            }

            var asStatValueNotFoundError: AggregatedStatOutcome.OnNGPStat_StatValueNotFoundError? = null
            if (possibleTypes("NGPStat_StatValueNotFoundError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                asStatValueNotFoundError = StatValueNotFoundError.read(reader, customScalarAdapters)
            }
            // All three slots are passed, so only the matched slot is non-null, or none is if no
            // type matched.
            return AggregatedStatOutcome(__typename = __typename, onNGPStat_StatValueSuccess = asStatValueSuccess, onNGPStat_UnknownStatDefinitionError = asUnknownStatDefinitionError, onNGPStat_StatValueNotFoundError = asStatValueNotFoundError)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AggregatedStatOutcome) = write(writer, customScalarAdapters, value)

        /**
         * Writes __typename, then lets the adapter for each non-null slot add its fields to the
         * same open object. Slots left null add nothing.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AggregatedStatOutcome) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onNGPStat_StatValueSuccess != null) {
                StatValueSuccess.write(writer, customScalarAdapters, value.onNGPStat_StatValueSuccess)
            }
            if (value.onNGPStat_UnknownStatDefinitionError != null) {
                UnknownStatDefinitionError.write(writer, customScalarAdapters, value.onNGPStat_UnknownStatDefinitionError)
            }
            if (value.onNGPStat_StatValueNotFoundError != null) {
                StatValueNotFoundError.write(writer, customScalarAdapters, value.onNGPStat_StatValueNotFoundError)
            }
        }
    }
}
