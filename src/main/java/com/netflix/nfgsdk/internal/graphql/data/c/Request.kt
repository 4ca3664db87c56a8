/*
 * Converts response JSON into the CpuMetricsCollectorInitializer data types and back, with one
 * Adapter object per JSON object. NgpPlayersAdapter is the entry point for Data and reads the
 * ngpPlayers list, passing each element to NgpPlayerAdapter. NgpPlayerAdapter reads __typename,
 * rewinds, and hands the same object to the fragment adapter whose type name matches.
 * OnNgpPlayerAdapter reads an id and a Presence, Presence reads its App, and the two error
 * adapters read a localized description through ValueAdapter or ValueSetAdapter. Each fromJson
 * matches keys against its own RESPONSE_NAMES, and each toJson writes only fields, leaving the
 * enclosing braces to the obj() wrapper used by the caller.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.CpuMetricsCollectorInitializer
import com.netflix.nfgsdk.internal.graphql.data.type.ExternalControllerConnected
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPresence_Status as PresenceStatus
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PresenceStatusAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ExternalControllerConnectedAdapter

object Request {
    /**
     * No Presence field is checked after the loop, so a key absent from the JSON leaves its
     * property null, and an empty object yields a Presence with four nulls.
     */
    object PresenceAdapter : Adapter<CpuMetricsCollectorInitializer.Presence> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetricsCollectorInitializer.Presence {
            var status: PresenceStatus? = null
            // activeAt is read as Any? through NullableAnyAdapter, so its JSON value is kept
            // without conversion to a specific type.
            var activeAt: Any? = null
            var app: CpuMetricsCollectorInitializer.App? = null
            var isPlayingSameGame: Boolean? = null

            while (true) {
                // selectName gives the position of the current key in RESPONSE_NAMES, so each
                // branch index must equal its name's index in that list; for example the key "app"
                // yields 2 and is read as a nested App. Any other result breaks out of the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> status = PresenceStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> activeAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // obj() consumes the braces of the nested object around
                    // CompositeMetricsAdapter's field reading, and nullable() turns a JSON null
                    // into a null App instead of failing.
                    2 -> app = CompositeMetricsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> isPlayingSameGame = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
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
         * All four keys are always written in RESPONSE_NAMES order, and a null property is written
         * as JSON null rather than left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetricsCollectorInitializer.Presence) {
            writer.name("status")
            PresenceStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
            writer.name("activeAt")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.activeAt)
            writer.name("app")
            CompositeMetricsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.app)
            writer.name("isPlayingSameGame")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPlayingSameGame)
        }

        /**
         * The order here defines the indices matched in fromJson; reordering it without the when
         * branches would store values in the wrong properties.
         */
        val RESPONSE_NAMES = listOf("status", "activeAt", "app", "isPlayingSameGame")
    }

    /**
     * Reads an App from its type, decoded by ExternalControllerConnectedAdapter, and its title;
     * neither is required, so missing keys give nulls.
     */
    object CompositeMetricsAdapter : Adapter<CpuMetricsCollectorInitializer.App> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetricsCollectorInitializer.App {
            var type: ExternalControllerConnected? = null
            var title: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> type = ExternalControllerConnectedAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CpuMetricsCollectorInitializer.App(
                type = type,
                title = title
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetricsCollectorInitializer.App) {
            writer.name("type")
            ExternalControllerConnectedAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        }

        val RESPONSE_NAMES = listOf("type", "title")
    }

    /**
     * Adapter for the top-level Data: ngpPlayers may be null or absent, but when the list is
     * present, every element must be a non-null player object, because the element adapter is not
     * wrapped in nullable().
     */
    object NgpPlayersAdapter : Adapter<CpuMetricsCollectorInitializer.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetricsCollectorInitializer.Data {
            var ngpPlayers: List<CpuMetricsCollectorInitializer.NgpPlayer>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each player object so that NgpPlayerAdapter can call
                    // reader.rewind() on it and read the same element more than once.
                    0 -> ngpPlayers = NgpPlayerAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CpuMetricsCollectorInitializer.Data(
                ngpPlayers = ngpPlayers
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetricsCollectorInitializer.Data) {
            writer.name("ngpPlayers")
            NgpPlayerAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.ngpPlayers)
        }

        val RESPONSE_NAMES = listOf("ngpPlayers")
    }

    /**
     * Reads a player entry in two passes: first only __typename, then a full re-read of the same
     * object by each fragment adapter whose type condition accepts that name.
     */
    object NgpPlayerAdapter : Adapter<CpuMetricsCollectorInitializer.NgpPlayer> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetricsCollectorInitializer.NgpPlayer {
            var __typename: String? = null
            var player: CpuMetricsCollectorInitializer.OnNGPPlayer? = null
            var notFound: CpuMetricsCollectorInitializer.OnNGPPlayerNotFoundError? = null
            var lookupError: CpuMetricsCollectorInitializer.OnNGPPlayerLookupError? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without __typename no fragment could be chosen, so its absence throws an
            // IllegalStateException from check.
            check(__typename != null) {
                "__typename was not found"
            }

            // Each fragment whose type condition matches __typename is read again from the start of the object
            if (possibleTypes("NGPPlayer").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // rewind() returns to the start of the buffered object, so the fragment adapter
                // also sees keys such as id that the first loop passed over.
                reader.rewind()
                player = OnNgpPlayerAdapter.fromJson(reader, customScalarAdapters)
            }

            // Each possibleTypes call names a single type, so at most one branch matches; for
            // __typename "NGPPlayerNotFoundError" only this one runs, and onNGPPlayer and
            // onNGPPlayerLookupError stay null.
            if (possibleTypes("NGPPlayerNotFoundError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                notFound = OnNgpPlayerNotFoundErrorAdapter.fromJson(reader, customScalarAdapters)
            }

            if (possibleTypes("NGPPlayerLookupError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                lookupError = OnNgpPlayerLookupErrorAdapter.fromJson(reader, customScalarAdapters)
            }

            // An unrecognized __typename matches no branch and still returns an NgpPlayer, with
            // all three fragment properties null.
            return CpuMetricsCollectorInitializer.NgpPlayer(
                __typename = __typename,
                onNGPPlayer = player,
                onNGPPlayerNotFoundError = notFound,
                onNGPPlayerLookupError = lookupError
            )
        }

        /**
         * Writes __typename, then the fields of each non-null fragment directly into the same
         * object rather than under a nested key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetricsCollectorInitializer.NgpPlayer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onNGPPlayer != null) {
                OnNgpPlayerAdapter.toJson(writer, customScalarAdapters, value.onNGPPlayer)
            }

            if (value.onNGPPlayerNotFoundError != null) {
                OnNgpPlayerNotFoundErrorAdapter.toJson(writer, customScalarAdapters, value.onNGPPlayerNotFoundError)
            }

            if (value.onNGPPlayerLookupError != null) {
                OnNgpPlayerLookupErrorAdapter.toJson(writer, customScalarAdapters, value.onNGPPlayerLookupError)
            }
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    /**
     * Reads the NGPPlayer fragment: id is required, while presence may be null or absent and is
     * decoded as a nested object by PresenceAdapter.
     */
    object OnNgpPlayerAdapter : Adapter<CpuMetricsCollectorInitializer.OnNGPPlayer> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetricsCollectorInitializer.OnNGPPlayer {
            var id: String? = null
            var presence: CpuMetricsCollectorInitializer.Presence? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> presence = PresenceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField throws if id never appeared, so a returned OnNGPPlayer always has an
            // id.
            if (id == null) missingField(reader, "id")

            return CpuMetricsCollectorInitializer.OnNGPPlayer(
                id = id,
                presence = presence
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetricsCollectorInitializer.OnNGPPlayer) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("presence")
            PresenceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.presence)
        }

        val RESPONSE_NAMES = listOf("id", "presence")
    }

    /**
     * Reads the lookup-error fragment: __typename and playerId are required, while
     * localizedDescription is optional and decoded by ValueAdapter into LocalizedDescription1.
     */
    object OnNgpPlayerLookupErrorAdapter : Adapter<CpuMetricsCollectorInitializer.OnNGPPlayerLookupError> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetricsCollectorInitializer.OnNGPPlayerLookupError {
            var __typename: String? = null
            var playerId: String? = null
            var localizedDescription: CpuMetricsCollectorInitializer.LocalizedDescription1? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> localizedDescription = ValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both checks run only after the loop ends, and __typename is checked first, so when
            // both keys are absent the error names __typename.
            if (__typename == null) missingField(reader, "__typename")
            if (playerId == null) missingField(reader, "playerId")

            return CpuMetricsCollectorInitializer.OnNGPPlayerLookupError(
                __typename = __typename,
                playerId = playerId,
                localizedDescription = localizedDescription
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetricsCollectorInitializer.OnNGPPlayerLookupError) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
            writer.name("localizedDescription")
            ValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
        }

        val RESPONSE_NAMES = listOf("__typename", "playerId", "localizedDescription")
    }

    /**
     * Has the same layout as the lookup-error adapter, except that its description goes through
     * ValueSetAdapter and becomes LocalizedDescription rather than LocalizedDescription1.
     */
    object OnNgpPlayerNotFoundErrorAdapter : Adapter<CpuMetricsCollectorInitializer.OnNGPPlayerNotFoundError> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetricsCollectorInitializer.OnNGPPlayerNotFoundError {
            var __typename: String? = null
            var playerId: String? = null
            var localizedDescription: CpuMetricsCollectorInitializer.LocalizedDescription? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // ValueSetAdapter is required here, not ValueAdapter, because the constructor
                    // below expects a LocalizedDescription.
                    2 -> localizedDescription = ValueSetAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (__typename == null) missingField(reader, "__typename")
            if (playerId == null) missingField(reader, "playerId")

            return CpuMetricsCollectorInitializer.OnNGPPlayerNotFoundError(
                __typename = __typename,
                playerId = playerId,
                localizedDescription = localizedDescription
            )
        }

        /**
         * Writes all three keys in RESPONSE_NAMES order, with a null localizedDescription written
         * as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetricsCollectorInitializer.OnNGPPlayerNotFoundError) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("playerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
            writer.name("localizedDescription")
            ValueSetAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
        }

        val RESPONSE_NAMES = listOf("__typename", "playerId", "localizedDescription")
    }

    /**
     * Reads a single "value" key into LocalizedDescription1, the description type of lookup
     * errors. ValueSetAdapter reads the same shape into LocalizedDescription, so the two cannot be
     * swapped.
     */
    object ValueAdapter : Adapter<CpuMetricsCollectorInitializer.LocalizedDescription1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetricsCollectorInitializer.LocalizedDescription1 {
            var value: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // value is nullable and never checked, so {} and {"value": null} both yield a
                    // LocalizedDescription1 whose value is null.
                    0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CpuMetricsCollectorInitializer.LocalizedDescription1(
                value = value
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetricsCollectorInitializer.LocalizedDescription1) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }

        val RESPONSE_NAMES = listOf("value")
    }

    /**
     * Reads the description of not-found errors; like ValueAdapter, it accepts an empty object and
     * then leaves value null.
     */
    object ValueSetAdapter : Adapter<CpuMetricsCollectorInitializer.LocalizedDescription> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CpuMetricsCollectorInitializer.LocalizedDescription {
            var value: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CpuMetricsCollectorInitializer.LocalizedDescription(
                value = value
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CpuMetricsCollectorInitializer.LocalizedDescription) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }

        val RESPONSE_NAMES = listOf("value")
    }
}
