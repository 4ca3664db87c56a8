package com.netflix.nfgsdk.internal.graphql.data.c

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.CpuMetricsCollectorInitializer
import com.netflix.nfgsdk.internal.graphql.data.type.ExternalControllerConnected
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceStatus
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PresenceStatusAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ExternalControllerConnectedAdapter
import api.Adapters
import api.JsonAdapter
import api.JsonFieldUtils
import api.TypeConditions

/**
 * Adapters for the nested objects of CpuMetricsCollectorInitializer.Data. In each adapter the
 * order of RESPONSE_NAMES fixes the index selectName returns for each key.
 */
object Request {
    object PresenceAdapter : JsonAdapter<CpuMetricsCollectorInitializer.Presence> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetricsCollectorInitializer.Presence {
            var status: PresenceStatus? = null
            var activeAt: Any? = null
            var app: CpuMetricsCollectorInitializer.CompositeMetrics? = null
            var isPlayingSameGame: Boolean? = null

            // selectName gives the key's index in RESPONSE_NAMES, and any other result ends the
            // loop, so a field missing from the JSON stays null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> status = Adapters.nullable(PresenceStatusAdapter).fromJson(reader, customScalarAdapters)
                    // activeAt is typed Any?, so its JSON value is kept as read through
                    // AnyAdapter.
                    1 -> activeAt = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> app = Adapters.nullable(Adapters.listItems(CompositeMetricsAdapter)).fromJson(reader, customScalarAdapters)
                    3 -> isPlayingSameGame = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CpuMetricsCollectorInitializer.Presence(
                status = status,
                activeAt = activeAt,
                app = app,
                isPlayingSameGame = isPlayingSameGame
            )
        }

        /**
         * Writes only names and values, so the caller must already have begun the enclosing
         * object. All four keys are always written, in RESPONSE_NAMES order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetricsCollectorInitializer.Presence) {
            writer.name("status")
            Adapters.nullable(PresenceStatusAdapter).toJson(writer, customScalarAdapters, value.status)
            writer.name("activeAt")
            Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.activeAt)
            writer.name("app")
            Adapters.nullable(Adapters.listItems(CompositeMetricsAdapter)).toJson(writer, customScalarAdapters, value.app)
            writer.name("isPlayingSameGame")
            Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isPlayingSameGame)
        }

        /**
         * This order must match the when branches in fromJson. Reordering it would put values into
         * the wrong fields without any error.
         */
        val RESPONSE_NAMES = listOf("status", "activeAt", "app", "isPlayingSameGame")
    }

    /**
     * Both type and title are optional. A missing key leaves that field null in CompositeMetrics.
     */
    object CompositeMetricsAdapter : JsonAdapter<CpuMetricsCollectorInitializer.CompositeMetrics> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetricsCollectorInitializer.CompositeMetrics {
            var type: ExternalControllerConnected? = null
            var title: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> type = Adapters.nullable(ExternalControllerConnectedAdapter).fromJson(reader, customScalarAdapters)
                    1 -> title = Adapters.StringValueAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CpuMetricsCollectorInitializer.CompositeMetrics(
                type = type,
                title = title
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetricsCollectorInitializer.CompositeMetrics) {
            writer.name("type")
            Adapters.nullable(ExternalControllerConnectedAdapter).toJson(writer, customScalarAdapters, value.type)
            writer.name("title")
            Adapters.StringValueAdapter.toJson(writer, customScalarAdapters, value.title)
        }

        val RESPONSE_NAMES = listOf("type", "title")
    }

    object NgpPlayersAdapter : JsonAdapter<CpuMetricsCollectorInitializer.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetricsCollectorInitializer.Data {
            var ngpPlayers: List<CpuMetricsCollectorInitializer.NgpPlayer>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The outer list may be null, and each element is read through
                    // NgpPlayerAdapter.
                    0 -> ngpPlayers = Adapters.nullable(Adapters.list(Adapters.listItems(NgpPlayerAdapter, true))).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CpuMetricsCollectorInitializer.Data(
                ngpPlayers = ngpPlayers
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetricsCollectorInitializer.Data) {
            writer.name("ngpPlayers")
            Adapters.nullable(Adapters.list(Adapters.listItems(NgpPlayerAdapter, true))).toJson(writer, customScalarAdapters, value.ngpPlayers)
        }

        val RESPONSE_NAMES = listOf("ngpPlayers")
    }

    object NgpPlayerAdapter : JsonAdapter<CpuMetricsCollectorInitializer.NgpPlayer> {
        /**
         * __typename decides which of player, notFound and lookupError are filled. Any fragment
         * whose condition does not match stays null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetricsCollectorInitializer.NgpPlayer {
            var __typename: String? = null
            var player: CpuMetricsCollectorInitializer.OnNgpPlayer? = null
            var notFound: CpuMetricsCollectorInitializer.OnNgpPlayerNotFoundError? = null
            var lookupError: CpuMetricsCollectorInitializer.OnNgpPlayerLookupError? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without __typename no fragment can be chosen, so reading fails with
            // IllegalStateException rather than returning an empty wrapper.
            check(__typename != null) {
                "__typename was not found"
            }

            // Each fragment whose type condition matches __typename is read again from the start of the object
            if (TypeConditions.matches(TypeConditions.of("NGPPlayer"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
                reader.skipValue()
                player = OnNgpPlayerAdapter.fromJson(reader, customScalarAdapters)
            }

            // Each condition is tested on its own, so more than one fragment can be filled if
            // several conditions match.
            if (TypeConditions.matches(TypeConditions.of("NGPPlayerNotFoundError"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
                reader.skipValue()
                notFound = OnNgpPlayerNotFoundErrorAdapter.fromJson(reader, customScalarAdapters)
            }

            if (TypeConditions.matches(TypeConditions.of("NGPPlayerLookupError"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
                reader.skipValue()
                lookupError = OnNgpPlayerLookupErrorAdapter.fromJson(reader, customScalarAdapters)
            }

            return CpuMetricsCollectorInitializer.NgpPlayer(
                __typename = __typename,
                player = player,
                notFound = notFound,
                lookupError = lookupError
            )
        }

        /**
         * Each filled fragment writes its fields into the same object, after __typename. Null
         * fragments write nothing.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetricsCollectorInitializer.NgpPlayer) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.player != null) {
                OnNgpPlayerAdapter.toJson(writer, customScalarAdapters, value.player)
            }

            if (value.notFound != null) {
                OnNgpPlayerNotFoundErrorAdapter.toJson(writer, customScalarAdapters, value.notFound)
            }

            if (value.lookupError != null) {
                OnNgpPlayerLookupErrorAdapter.toJson(writer, customScalarAdapters, value.lookupError)
            }
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    object OnNgpPlayerAdapter : JsonAdapter<CpuMetricsCollectorInitializer.OnNgpPlayer> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetricsCollectorInitializer.OnNgpPlayer {
            var id: String? = null
            var presence: CpuMetricsCollectorInitializer.Presence? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> presence = Adapters.nullable(Adapters.listItems(PresenceAdapter)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id is required, and a missing id is reported through JsonFieldUtils.missingField. A
            // missing presence stays null.
            if (id == null) JsonFieldUtils.missingField(reader, "id")

            return CpuMetricsCollectorInitializer.OnNgpPlayer(
                id = id,
                presence = presence
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetricsCollectorInitializer.OnNgpPlayer) {
            writer.name("id")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("presence")
            Adapters.nullable(Adapters.listItems(PresenceAdapter)).toJson(writer, customScalarAdapters, value.presence)
        }

        val RESPONSE_NAMES = listOf("id", "presence")
    }

    object OnNgpPlayerLookupErrorAdapter : JsonAdapter<CpuMetricsCollectorInitializer.OnNgpPlayerLookupError> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetricsCollectorInitializer.OnNgpPlayerLookupError {
            var __typename: String? = null
            var playerId: String? = null
            var localizedDescription: CpuMetricsCollectorInitializer.LookupErrorDescription? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> playerId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> localizedDescription = Adapters.nullable(Adapters.listItems(ValueAdapter)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // __typename and playerId are required. localizedDescription may be absent and stays
            // null.
            if (__typename == null) JsonFieldUtils.missingField(reader, "__typename")
            if (playerId == null) JsonFieldUtils.missingField(reader, "playerId")

            return CpuMetricsCollectorInitializer.OnNgpPlayerLookupError(
                __typename = __typename,
                playerId = playerId,
                localizedDescription = localizedDescription
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetricsCollectorInitializer.OnNgpPlayerLookupError) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("playerId")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
            writer.name("localizedDescription")
            Adapters.nullable(Adapters.listItems(ValueAdapter)).toJson(writer, customScalarAdapters, value.localizedDescription)
        }

        val RESPONSE_NAMES = listOf("__typename", "playerId", "localizedDescription")
    }

    object OnNgpPlayerNotFoundErrorAdapter : JsonAdapter<CpuMetricsCollectorInitializer.OnNgpPlayerNotFoundError> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetricsCollectorInitializer.OnNgpPlayerNotFoundError {
            var __typename: String? = null
            var playerId: String? = null
            var localizedDescription: CpuMetricsCollectorInitializer.NotFoundErrorDescription? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> playerId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> localizedDescription = Adapters.nullable(Adapters.listItems(ValueSetAdapter)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Same rule as the lookup error: __typename and playerId are required, and
            // localizedDescription is optional.
            if (__typename == null) JsonFieldUtils.missingField(reader, "__typename")
            if (playerId == null) JsonFieldUtils.missingField(reader, "playerId")

            return CpuMetricsCollectorInitializer.OnNgpPlayerNotFoundError(
                __typename = __typename,
                playerId = playerId,
                localizedDescription = localizedDescription
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetricsCollectorInitializer.OnNgpPlayerNotFoundError) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("playerId")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
            writer.name("localizedDescription")
            Adapters.nullable(Adapters.listItems(ValueSetAdapter)).toJson(writer, customScalarAdapters, value.localizedDescription)
        }

        val RESPONSE_NAMES = listOf("__typename", "playerId", "localizedDescription")
    }

    /**
     * Reads the single optional value string of a lookup error description. A missing key leaves
     * value null.
     */
    object ValueAdapter : JsonAdapter<CpuMetricsCollectorInitializer.LookupErrorDescription> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetricsCollectorInitializer.LookupErrorDescription {
            var value: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> value = Adapters.StringValueAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CpuMetricsCollectorInitializer.LookupErrorDescription(
                value = value
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetricsCollectorInitializer.LookupErrorDescription) {
            writer.name("value")
            Adapters.StringValueAdapter.toJson(writer, customScalarAdapters, value.value)
        }

        val RESPONSE_NAMES = listOf("value")
    }

    /**
     * Same shape as ValueAdapter, but it builds NotFoundErrorDescription for the not-found error.
     */
    object ValueSetAdapter : JsonAdapter<CpuMetricsCollectorInitializer.NotFoundErrorDescription> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetricsCollectorInitializer.NotFoundErrorDescription {
            var value: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> value = Adapters.StringValueAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CpuMetricsCollectorInitializer.NotFoundErrorDescription(
                value = value
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetricsCollectorInitializer.NotFoundErrorDescription) {
            writer.name("value")
            Adapters.StringValueAdapter.toJson(writer, customScalarAdapters, value.value)
        }

        val RESPONSE_NAMES = listOf("value")
    }
}
