/*
 * Converts a resource-location GraphQL result between JSON and its Kotlin model, in both
 * directions. ResourceLocationAdapter handles the outer object and its nullable "entity" field,
 * and passes that field to ResourceCompositeAdapter through a buffered, nullable wrapper.
 * ResourceCompositeAdapter picks out __typename, rewinds the buffered object and lets
 * EntityTreatmentFieldsAdapter read the same fields again as a fragment. Writing mirrors this by
 * putting __typename and then the fragment's fields into one object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.fragment.RequestResourceLocationType as ResourceLocation
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.missingField

object ResourceLocationAdapters {
    object ResourceCompositeAdapter: JsonAdapter<ResourceLocation.ResourceComposite> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourceLocation.ResourceComposite = read(reader, customScalarAdapters)

        /**
         * Reads __typename first and then replays the whole object for the fragment, so the
         * returned composite holds the type name and the fragment's own view of the same fields.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourceLocation.ResourceComposite { var __typename: String? = null
            while(true) {
                when(reader.selectName(this.RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The name loop has already used up the object's entries, so rewinding lets the
            // fragment adapter see them from the start. This works only because the caller wraps
            // this adapter in obj(true), which buffers the object.
            reader.rewind()
            val compositeMetricsMemoryAdapter = EntityTreatmentFieldsAdapters.EntityTreatmentFieldsAdapter.fromJson(reader, customScalarAdapters)
            // This check runs after the fragment read, so a missing __typename is reported only
            // once the fragment adapter has run. missingField throws rather than returns.
            if (__typename == null) {
                missingField(reader, "__typename");
            }
            return ResourceLocation.ResourceComposite(__typename = __typename, pinotUIEntity = compositeMetricsMemoryAdapter)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceLocation.ResourceComposite) = write(writer, customScalarAdapters, value)

        /**
         * Writes into an object the caller has already opened, since the obj wrapper adds the
         * braces. The fragment adapter appends its fields after __typename.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceLocation.ResourceComposite) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            EntityTreatmentFieldsAdapters.EntityTreatmentFieldsAdapter.toJson(writer, customScalarAdapters, value.compositeMetricsMemoryAdapter)
        }
    }

    object ResourceLocationAdapter: JsonAdapter<ResourceLocation> {
        val RESPONSE_NAMES: List<String> = listOf("entity")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourceLocation = read(reader, customScalarAdapters)

        /**
         * An absent "entity" and a JSON-null "entity" both leave the field null, and no
         * required-field check is made here.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourceLocation { var resourceEntity: ResourceLocation.ResourceComposite? = null
            while(true) {
                when(reader.selectName(this.RESPONSE_NAMES)) {
                    // Buffered so that ResourceCompositeAdapter can rewind inside this nested
                    // object.
                    0 -> resourceEntity = ResourceCompositeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ResourceLocation(entity = resourceEntity)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceLocation) = write(writer, customScalarAdapters, value)

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceLocation) {
            writer.name("entity")
            ResourceCompositeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.resourceEntity)
        }
    }
}

// The single-item section's entity under the names this adapter writes it by.
private val ResourceLocation.ResourceComposite.compositeMetricsMemoryAdapter get() = pinotUIEntity
private val ResourceLocation.resourceEntity get() = entity
