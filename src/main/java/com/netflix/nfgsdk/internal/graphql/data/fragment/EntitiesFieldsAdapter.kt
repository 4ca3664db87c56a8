/*
 * Reads and writes a carousel section fragment whose only field, entities, is either null or an
 * object. Root hands that object to Entities through obj(true), which buffers it, and the nullable
 * wrapper lets a JSON null pass through as null. Entities picks out __typename, then rewinds the
 * buffered object so the connection fragment adapter can read all of it again, and returns both
 * results in one model. On output, Entities writes __typename and then the connection fragment's
 * fields into the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotCarouselSection as EntitiesFields
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object EntitiesFieldsAdapter {
    object Root : Adapter<EntitiesFields> {
        /**
         * A name's position in this list is the index selectName returns, which the when below
         * matches.
         */
        val RESPONSE_NAMES: List<String> = listOf("entities")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntitiesFields {
            var entities: EntitiesFields.Entities? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> entities = Entities.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An absent entities key leaves the value null, so nothing at this level is required.
            return EntitiesFields(
                    entities
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntitiesFields) {
            writer.name("entities")
            Entities.obj(true).nullable().toJson(writer, customScalarAdapters, value.entities)
        }
    }

    object Entities : Adapter<EntitiesFields.Entities> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntitiesFields.Entities {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment adapter reads the same object again from its start
            reader.rewind()
            val entityFields = ConnectionFragmentAdapters.ConnectionAdapter.fromJson(reader, customScalarAdapters)
            // Only __typename is required here, and because the connection is read first, its
            // absence fails through missingField only after that read.
            return EntitiesFields.Entities(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    pinotEntityConnection = entityFields
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntitiesFields.Entities) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // This runs after __typename, so both sets of fields land in the one object that
            // obj(true) opens and closes.
            ConnectionFragmentAdapters.ConnectionAdapter.toJson(writer, customScalarAdapters, value.entityFields)
        }
    }
}

// The carousel section's entity connection under the name this adapter writes it by.
private val EntitiesFields.Entities.entityFields get() = pinotEntityConnection
