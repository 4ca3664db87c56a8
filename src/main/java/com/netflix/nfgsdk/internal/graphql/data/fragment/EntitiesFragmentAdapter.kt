/*
 * Reads and writes a gallery section fragment made of one nullable entities object. Root passes
 * that object to Entities wrapped in obj(true), which buffers it, and in nullable(), so a JSON
 * null yields null. Entities first takes __typename, then rewinds the buffered object and lets the
 * connection fragment adapter read the whole object once more, combining both results. Writing
 * goes the other way: Root names entities, and Entities puts __typename and the connection
 * fragment's fields into a single object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotGallerySection as EntitiesFragment
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object EntitiesFragmentAdapter {
    object Root : Adapter<EntitiesFragment> {
        /**
         * selectName returns the position of a name in this list, which here can only be 0, for
         * entities.
         */
        val RESPONSE_NAMES: List<String> = listOf("entities")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntitiesFragment {
            var entities: EntitiesFragment.Entities? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The rewind in Entities.fromJson relies on the buffering that obj(true) adds
                    // here.
                    0 -> entities = Entities.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return EntitiesFragment(
                    entities
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntitiesFragment) {
            writer.name("entities")
            Entities.obj(true).nullable().toJson(writer, customScalarAdapters, value.entities)
        }
    }

    object Entities : Adapter<EntitiesFragment.Entities> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntitiesFragment.Entities {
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
            // The connection is read before __typename is checked, so a missing __typename fails
            // through missingField only after that read.
            return EntitiesFragment.Entities(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    pinotEntityConnection = entityFields
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntitiesFragment.Entities) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The connection fragment's fields follow __typename inside the same object.
            ConnectionFragmentAdapters.ConnectionAdapter.toJson(writer, customScalarAdapters, value.entityFields)
        }
    }
}

// The gallery section's entity connection under the name this adapter writes it by.
private val EntitiesFragment.Entities.entityFields get() = pinotEntityConnection
