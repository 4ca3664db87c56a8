package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.Utilities
import com.netflix.nfgsdk.internal.graphql.data.fragment.ExtLogger
import com.netflix.nfgsdk.internal.graphql.data.fragment.reinitForVppa
import kotlin.collections.listOf

object readNumber {
    /**
     * Maps an object with the fields "id" and "friendships". Each element of friendships is read
     * and written by the getMetric object below.
     */
    object CompositeMetrics: Adapter<Utilities.CompositeMetrics> {
        val putMetric = listOf<String>("id", "friendships")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Utilities.CompositeMetrics {
            var id: String? = null
            var friendships: List<Utilities.putMetric>? = null
            while(true) {
                // Branch numbers are positions in putMetric, so reordering that list means
                // renumbering these branches. Any other result ends the loop.
                when(reader.selectName(putMetric)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> friendships = getMetric.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required. A missing one goes to c_2.a with its name instead of being
            // passed on as null.
            return Utilities.CompositeMetrics(
                    id ?: missingField(reader, "id"),
                    friendships ?: missingField(reader, "friendships")
            )
        }

        /**
         * The written names match putMetric, so fromJson can read this output back.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Utilities.CompositeMetrics) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.set())
            writer.name("friendships")
            getMetric.obj().list().toJson(writer, customScalarAdapters, value.CompositeMetrics())
        }
    }

    object diff: Adapter<Utilities.isValid> {
        val getMetric = listOf<String>("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Utilities.isValid {
            var __typename: String? = null
            while(true) {
                when(reader.selectName(getMetric)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // each fragment is read again from the same object
            reader.rewind()
            // Both fragments are read whatever __typename held.
            val sendPriority = reinitForVppa.diff.getMetric(reader, customScalarAdapters)
            reader.rewind()
            val canSendEvent = ExtLogger.putMetric.getMetric(reader, customScalarAdapters)
            return Utilities.isValid(
                    __typename ?: missingField(reader, "__typename"),
                    sendPriority,
                    canSendEvent
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Utilities.isValid) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.CompositeMetrics())
            // No name is written before the fragment writers, so their fields land in the same
            // object as __typename.
            reinitForVppa.diff.getMetric(writer, customScalarAdapters, value.getMetric())
            ExtLogger.putMetric.CompositeMetrics(writer, customScalarAdapters, value.diff())
        }
    }

    object getMetric: Adapter<Utilities.putMetric> {
        val getMetric = listOf<String>("createdAt", "readAt", "player")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Utilities.putMetric {
            var createdAt: Any? = null
            var readAt: Any? = null
            var player: Utilities.isValid? = null
            while(true) {
                when(reader.selectName(getMetric)) {
                    0 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> readAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // player is parsed by the diff object above, so its two fragments are read
                    // from the nested player object.
                    2 -> player = diff.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only readAt may stay null. createdAt and player go to c_2.a when absent.
            return Utilities.putMetric(
                    createdAt ?: missingField(reader, "createdAt"),
                    readAt,
                    player ?: missingField(reader, "player")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Utilities.putMetric) {
            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.getMetric())
            writer.name("readAt")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.set())
            writer.name("player")
            diff.obj(true).toJson(writer, customScalarAdapters, value.putMetric())
        }
    }

    object putMetric: Adapter<Utilities.getMetric> {
        val getMetric = listOf<String>("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Utilities.getMetric {
            var __typename: String? = null
            while(true) {
                when(reader.selectName(getMetric)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // the remaining fields are read again from the same object
            reader.rewind()
            val compositeMetrics = CompositeMetrics.fromJson(reader, customScalarAdapters)
            return Utilities.getMetric(
                    __typename ?: missingField(reader, "__typename"),
                    compositeMetrics
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Utilities.getMetric) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.getMetric())
            // CompositeMetrics writes its fields with no enclosing name, so they sit beside
            // __typename.
            CompositeMetrics.toJson(writer, customScalarAdapters, value.diff())
        }
    }

    object set: Adapter<Utilities.diff> {
        val responseNames = listOf<String>("ngpCurrentPlayer")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Utilities.diff {
            var ngpCurrentPlayer: Utilities.getMetric? = null
            while(true) {
                when(reader.selectName(responseNames)) {
                    0 -> ngpCurrentPlayer = putMetric.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // ngpCurrentPlayer is passed on as it is, so it stays null when the field never
            // appears.
            return Utilities.diff(
                    ngpCurrentPlayer
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Utilities.diff) {
            writer.name("ngpCurrentPlayer")
            putMetric.obj(true).nullable().toJson(writer, customScalarAdapters, value.CompositeMetrics())
        }
    }
}
