/*
 * Adapters that read and write the response of a GraphQL query for the current player and that
 * player's friendships, using the Apollo Kotlin JSON reader and writer. Parsing starts at set,
 * which hands ngpCurrentPlayer to putMetric. putMetric reads __typename, rewinds and passes the
 * same object to CompositeMetrics, which reads id and a list of friendships through getMetric.
 * Each friendship's player goes to diff, which reads __typename and then rewinds twice so that two
 * fragment adapters can read the same object. Each toJson writes field names and values only,
 * leaving the object braces to the obj wrapper around it.
 */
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
import com.netflix.nfgsdk.internal.graphql.data.fragment.SendEventResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerProfileResponseAdapter
import kotlin.collections.listOf

object readNumber {
    /**
     * Reads the current player's own fields. Inside this object getMetric names the Friendship
     * adapter object, because the name list here is called putMetric. Both id and friendships are
     * required: if either key is never matched, missingField is called instead of building the
     * result.
     */
    object CompositeMetrics: Adapter<Utilities.OnNGPCurrentPlayer> {
        val putMetric = listOf<String>("id", "friendships")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Utilities.OnNGPCurrentPlayer {
            var id: String? = null
            var friendships: List<Utilities.Friendship>? = null
            while(true) {
                // The loop ends on the first selectName result that is not an index into the name
                // list.
                when(reader.selectName(putMetric)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each array element is read as a separate object by getMetric, so a
                    // friendships array of two objects yields a list of two Friendship values.
                    1 -> friendships = getMetric.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Utilities.OnNGPCurrentPlayer(
                    id ?: missingField(reader, "id"),
                    friendships ?: missingField(reader, "friendships")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Utilities.OnNGPCurrentPlayer) {
            // Only names and values are written. The enclosing object is opened and closed by the
            // wrapper around this adapter, such as the obj call in putMetric.toJson.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("friendships")
            getMetric.obj().list().toJson(writer, customScalarAdapters, value.friendships)
        }
    }

    /**
     * Builds a Player from one JSON object that carries __typename plus the fields of two
     * fragments.
     */
    object diff: Adapter<Utilities.Player> {
        val getMetric = listOf<String>("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Utilities.Player {
            var __typename: String? = null
            while(true) {
                when(reader.selectName(getMetric)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // each fragment is read again from the same object
            reader.rewind()
            // rewind returns the reader to the start of the object, so it needs a buffered reader;
            // getMetric wraps this adapter with obj(true) to supply one.
            val sendPriority = PlayerProfileResponseAdapter.PlayerProfileAdapter.fromJson(reader, customScalarAdapters)
            // A second rewind is needed because PlayerProfileAdapter has already consumed the
            // object.
            reader.rewind()
            val canSendEvent = SendEventResponseAdapter.SendEventAdapter.fromJson(reader, customScalarAdapters)
            return Utilities.Player(
                    __typename ?: missingField(reader, "__typename"),
                    sendPriority,
                    canSendEvent
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Utilities.Player) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adapters write their fields straight into the object that already holds
            // __typename, so the output is one flat object and not nested ones.
            PlayerProfileResponseAdapter.PlayerProfileAdapter.toJson(writer, customScalarAdapters, value.playerFields)
            SendEventResponseAdapter.SendEventAdapter.toJson(writer, customScalarAdapters, value.presenceFields)
        }
    }

    object getMetric: Adapter<Utilities.Friendship> {
        val getMetric = listOf<String>("createdAt", "readAt", "player")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Utilities.Friendship {
            var createdAt: Any? = null
            var readAt: Any? = null
            var player: Utilities.Player? = null
            while(true) {
                when(reader.selectName(getMetric)) {
                    // createdAt is required and read as an untyped value. readAt may be null or
                    // absent, and then stays null in the result because it is never passed to
                    // missingField.
                    0 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> readAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the player object so diff can rewind over it.
                    2 -> player = diff.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Utilities.Friendship(
                    createdAt ?: missingField(reader, "createdAt"),
                    readAt,
                    player ?: missingField(reader, "player")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Utilities.Friendship) {
            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("readAt")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.readAt)
            writer.name("player")
            diff.obj(true).toJson(writer, customScalarAdapters, value.player)
        }
    }

    object putMetric: Adapter<Utilities.NgpCurrentPlayer> {
        val getMetric = listOf<String>("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Utilities.NgpCurrentPlayer {
            var __typename: String? = null
            while(true) {
                when(reader.selectName(getMetric)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // the remaining fields are read again from the same object
            reader.rewind()
            // CompositeMetrics reads id and friendships from the same object whose __typename was
            // just taken. A missing id or friendships fails inside that call through missingField.
            val compositeMetrics = CompositeMetrics.fromJson(reader, customScalarAdapters)
            return Utilities.NgpCurrentPlayer(
                    __typename ?: missingField(reader, "__typename"),
                    compositeMetrics
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Utilities.NgpCurrentPlayer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CompositeMetrics.toJson(writer, customScalarAdapters, value.onNGPCurrentPlayer)
        }
    }

    /**
     * Reads the top-level data object. Unlike the other adapters it never calls missingField, so
     * an absent ngpCurrentPlayer key and a JSON null both give Data with a null ngpCurrentPlayer.
     */
    object set: Adapter<Utilities.Data> {
        val responseNames = listOf<String>("ngpCurrentPlayer")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Utilities.Data {
            var ngpCurrentPlayer: Utilities.NgpCurrentPlayer? = null
            while(true) {
                when(reader.selectName(responseNames)) {
                    // obj(true) buffers the object because putMetric rewinds over it. nullable
                    // returns null when the value is a JSON null instead of calling putMetric.
                    0 -> ngpCurrentPlayer = putMetric.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Utilities.Data(
                    ngpCurrentPlayer
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Utilities.Data) {
            writer.name("ngpCurrentPlayer")
            // nullable writes a JSON null when ngpCurrentPlayer is null. Otherwise obj opens an
            // object around putMetric's fields.
            putMetric.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)
        }
    }
}
