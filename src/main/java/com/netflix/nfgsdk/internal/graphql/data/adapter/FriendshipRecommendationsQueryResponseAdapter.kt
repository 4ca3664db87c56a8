/*
 * Converts the JSON response of NgpFriendshipRecommendedFriendsQuery into nested model objects and
 * writes those objects back as JSON. Reading starts at CurrentPlayerAdapter, which passes the
 * ngpCurrentPlayer object to PlayerAdapter. PlayerAdapter reads __typename, rewinds, and gives the
 * same object to FriendshipAdapter for id and the recommendation list. Each list element goes
 * through RecommendationAdapter, whose player object goes to PlayerFieldsAdapter, which reads
 * __typename and then runs four fragment adapters over that one object. Objects that are read more
 * than once are wrapped with obj(true) so the reader can rewind them, and writing follows the same
 * nesting.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.RecommendationReason

/**
 * The nested adapters are singletons whose only fields are fixed name lists, so one instance
 * serves every parse.
 */
object FriendshipRecommendationsQueryResponseAdapter {

    /**
     * Runs on an object that PlayerAdapter has already rewound, so the __typename key seen there
     * is passed over here by selectName.
     */
    object FriendshipAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRecommendedFriendsQuery.OnNGPCurrentPlayer> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRecommendedFriendsQuery.OnNGPCurrentPlayer {

            var id: String? = null
            var friendshipRecommendations: List<com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRecommendedFriendsQuery.FriendshipRecommendation>? = null

            // selectName returns 0 or 1 for a listed key and moves past any other key, so the loop
            // ends only at the end of the object; a key that appears twice keeps its last value.
            while (true) {
                 when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // An empty JSON array gives an empty list, which passes the null check below;
                    // only an absent key reaches missingField.
                    1 -> friendshipRecommendations = RecommendationAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required: null here means the key never appeared, and missingField
            // raises an error naming it instead of building a partial object.
            return com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRecommendedFriendsQuery.OnNGPCurrentPlayer(
                id ?: missingField(reader, "id"),
                friendshipRecommendations ?: missingField(reader, "friendshipRecommendations"))

        }

        /**
         * Writes into an object the caller has already opened: PlayerAdapter calls this right
         * after writing __typename, so id and friendshipRecommendations land in that same JSON
         * object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRecommendedFriendsQuery.OnNGPCurrentPlayer) {

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("friendshipRecommendations")
            // obj() is left unbuffered here because RecommendationAdapter reads each element in
            // one pass and never rewinds.
            RecommendationAdapter.obj().list().toJson(writer, customScalarAdapters, value.friendshipRecommendations)

        }

        /**
         * The order fixes the indices matched in fromJson, with 0 for id and 1 for
         * friendshipRecommendations.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("id", "friendshipRecommendations")
    }

    /**
     * Builds one recommendation from its reason and player, and both must be present.
     */
    object RecommendationAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRecommendedFriendsQuery.FriendshipRecommendation> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRecommendedFriendsQuery.FriendshipRecommendation {

            var recommendationReason: RecommendationReason? = null
            var player: com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRecommendedFriendsQuery.Player? = null

            while (true) {
                 when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> recommendationReason = com.netflix.nfgsdk.internal.graphql.data.type.adapter.RecommendationReasonAdapter.fromJson(reader, customScalarAdapters)
                    // The player object is buffered with obj(true) because PlayerFieldsAdapter
                    // rewinds it before each of its four fragment reads.
                    1 -> player = PlayerFieldsAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRecommendedFriendsQuery.FriendshipRecommendation(
                recommendationReason ?: missingField(reader, "recommendationReason"),
                player ?: missingField(reader, "player"))

        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRecommendedFriendsQuery.FriendshipRecommendation) {

            writer.name("recommendationReason")
            com.netflix.nfgsdk.internal.graphql.data.type.adapter.RecommendationReasonAdapter.toJson(writer, customScalarAdapters, value.recommendationReason)

            writer.name("player")
            // The same buffered wrapper writes the player as its own JSON object, holding
            // __typename and all the fragment fields together.
            PlayerFieldsAdapter.obj(true).toJson(writer, customScalarAdapters, value.player)

        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("recommendationReason", "player")
    }

    /**
     * Reads one player object as __typename plus four fragments, each of which is read from the
     * start of the whole object.
     */
    object PlayerFieldsAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRecommendedFriendsQuery.Player> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRecommendedFriendsQuery.Player {

            var typename: String? = null

            // __typename is the only listed key, so selectName gives 0 for it and -1 once the
            // remaining keys have been passed over and the object ends.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Each fragment is read again from the start of the same object
            reader.rewind()
            val playerFields = com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerProfileResponseAdapter.PlayerProfileAdapter.fromJson(reader, customScalarAdapters)
            // Each rewind must come before the next fragment read; without it, the next adapter
            // would start at the end of the object left by the one before.
            reader.rewind()
            val playerDetails = com.netflix.nfgsdk.internal.graphql.data.fragment.SendEventResponseAdapter.SendEventAdapter.fromJson(reader, customScalarAdapters)
            reader.rewind()
            val playerInfo = com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFragmentAdapters.SocialEvidenceFragmentAdapter.fromJson(reader, customScalarAdapters)
            reader.rewind()
            val playerSummary = com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFieldsAdapters.BlockAdapter.fromJson(reader, customScalarAdapters)

            // Only __typename is checked here; missing fragment fields are handled inside each
            // fragment adapter.
            return com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRecommendedFriendsQuery.Player(
                typename ?: missingField(reader, "__typename"),
                playerFields,
                playerDetails,
                playerInfo,
                playerSummary)

        }

        /**
         * The fragment adapters write straight into the player object after __typename, without
         * field names of their own, so their fields merge into one flat JSON object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRecommendedFriendsQuery.Player) {

            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerProfileResponseAdapter.PlayerProfileAdapter.toJson(writer, customScalarAdapters, value.playerFields)

            com.netflix.nfgsdk.internal.graphql.data.fragment.SendEventResponseAdapter.SendEventAdapter.toJson(writer, customScalarAdapters, value.presenceFields)

            com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFragmentAdapters.SocialEvidenceFragmentAdapter.toJson(writer, customScalarAdapters, value.socialEvidenceFields)

            com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFieldsAdapters.BlockAdapter.toJson(writer, customScalarAdapters, value.blockFields)

        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Entry point for the query's data object: ngpCurrentPlayer is optional and stays null when
     * the key is absent or its value is JSON null.
     */
    object CurrentPlayerAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRecommendedFriendsQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRecommendedFriendsQuery.Data {

            var ngpCurrentPlayer: com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRecommendedFriendsQuery.NgpCurrentPlayer? = null

            while (reader.selectName(RESPONSE_NAMES) == 0) {
                ngpCurrentPlayer = PlayerAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            }

            return com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRecommendedFriendsQuery.Data(
                ngpCurrentPlayer)

        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRecommendedFriendsQuery.Data) {

            writer.name("ngpCurrentPlayer")
            // The nullable wrapper writes JSON null for a null player, so the ngpCurrentPlayer key
            // is written on every call.
            PlayerAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)

        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("ngpCurrentPlayer")
    }

    /**
     * Reads the current player's __typename, then hands the whole object to FriendshipAdapter for
     * its remaining fields.
     */
    object PlayerAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRecommendedFriendsQuery.NgpCurrentPlayer> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRecommendedFriendsQuery.NgpCurrentPlayer {

            var typename: String? = null

            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The remaining fields are read again from the start of the same object
            reader.rewind()
            // A missing id or friendshipRecommendations makes this call raise the missingField
            // error from FriendshipAdapter, so no NgpCurrentPlayer is built.
            val playerFriendships = FriendshipAdapter.fromJson(reader, customScalarAdapters)

            return com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRecommendedFriendsQuery.NgpCurrentPlayer(
                typename ?: missingField(reader, "__typename"),
                playerFriendships)

        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRecommendedFriendsQuery.NgpCurrentPlayer) {

            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // FriendshipAdapter writes no braces, so its fields follow __typename inside the
            // object opened by CurrentPlayerAdapter's obj(true) wrapper.
            FriendshipAdapter.toJson(writer, customScalarAdapters, value.onNGPCurrentPlayer)

        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
