package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.RecommendationReason
import y5.a_2
import y5.b_2
import y5.c_2

/**
 * Adapters for the FriendshipRecommendationsQuery response. CurrentPlayerAdapter handles the root
 * Data and reaches the others through PlayerAdapter.
 */
object FriendshipRecommendationsQueryResponseAdapter {

    /**
     * PlayerAdapter hands this adapter the same object it read __typename from. Only "id" and
     * "friendshipRecommendations" are kept from it.
     */
    object FriendshipAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.FriendshipRecommendationsQuery.PlayerFriendships> {
        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.FriendshipRecommendationsQuery.PlayerFriendships {

            var id: String? = null
            var friendshipRecommendations: List<com.netflix.nfgsdk.internal.graphql.data.FriendshipRecommendationsQuery.FriendshipRecommendation>? = null

            while (true) {
                 when(reader.g0(RESPONSE_NAMES)) {
                    0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> friendshipRecommendations = b_2.a(b_2.c(RecommendationAdapter)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required. A null left after the loop goes to c_2.a with the field
            // name instead of being passed to the constructor.
            return com.netflix.nfgsdk.internal.graphql.data.FriendshipRecommendationsQuery.PlayerFriendships(
                id ?: c_2.a(reader, "id"),
                friendshipRecommendations ?: c_2.a(reader, "friendshipRecommendations"),
            )

        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.FriendshipRecommendationsQuery.PlayerFriendships) {

            writer.name("id")
            b_2.a.toJson(writer, customScalarAdapters, value.id())

            writer.name("friendshipRecommendations")
            // Nothing is written before "id", so these two fields land in whatever object the
            // caller has open, next to __typename.
            b_2.a(b_2.c(RecommendationAdapter)).toJson(writer, customScalarAdapters, value.friendshipRecommendations())

        }

        /**
         * Positions match the branch numbers in fromJson (0 is "id", 1 is
         * "friendshipRecommendations"), so reordering one without the other puts values in the
         * wrong field.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("id", "friendshipRecommendations")
    }

    object RecommendationAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.FriendshipRecommendationsQuery.FriendshipRecommendation> {
        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.FriendshipRecommendationsQuery.FriendshipRecommendation {

            var recommendationReason: RecommendationReason? = null
            var player: com.netflix.nfgsdk.internal.graphql.data.FriendshipRecommendationsQuery.Player? = null

            while (true) {
                 when(reader.g0(RESPONSE_NAMES)) {
                    0 -> recommendationReason = com.netflix.nfgsdk.internal.graphql.data.type.adapter.RecommendationReasonAdapter.fromJson(reader, customScalarAdapters)
                    // toJson uses the same b_2.c(PlayerFieldsAdapter, true) wrapping, so change
                    // both together.
                    1 -> player = b_2.c(PlayerFieldsAdapter, true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.netflix.nfgsdk.internal.graphql.data.FriendshipRecommendationsQuery.FriendshipRecommendation(
                recommendationReason ?: c_2.a(reader, "recommendationReason"),
                player ?: c_2.a(reader, "player"),
            )

        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.FriendshipRecommendationsQuery.FriendshipRecommendation) {

            writer.name("recommendationReason")
            com.netflix.nfgsdk.internal.graphql.data.type.adapter.RecommendationReasonAdapter.toJson(writer, customScalarAdapters, value.recommendationReason())

            writer.name("player")
            b_2.c(PlayerFieldsAdapter, true).toJson(writer, customScalarAdapters, value.player())

        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("recommendationReason", "player")
    }

    object PlayerFieldsAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.FriendshipRecommendationsQuery.Player> {
        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.FriendshipRecommendationsQuery.Player {

            var typename: String? = null

            // This loop takes only __typename. The four fragment adapters below read the rest of
            // the fields.
            while (reader.g0(RESPONSE_NAMES) == 0) {
                typename = b_2.a.fromJson(reader, customScalarAdapters)
            }
            // Each fragment is read again from the start of the same object
            reader.c()
            val playerFields = com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFieldsResponseAdapter.PlayerFields.fromJson(reader, customScalarAdapters)
            reader.c()
            val playerDetails = com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerDetailsResponseAdapter.PlayerDetails.fromJson(reader, customScalarAdapters)
            reader.c()
            val playerInfo = com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerInfoResponseAdapter.PlayerInfo.fromJson(reader, customScalarAdapters)
            reader.c()
            val playerSummary = com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerSummaryResponseAdapter.PlayerSummary.fromJson(reader, customScalarAdapters)

            // The fragment results are passed on without a null fallback. Only __typename goes
            // through c_2.a.
            return com.netflix.nfgsdk.internal.graphql.data.FriendshipRecommendationsQuery.Player(
                typename ?: c_2.a(reader, "__typename"),
                playerFields,
                playerDetails,
                playerInfo,
                playerSummary,
            )

        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.FriendshipRecommendationsQuery.Player) {

            writer.name("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.typename())
            // The fragments are written one after another with no name between them, so their
            // fields go into the same object as __typename.
            com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFieldsResponseAdapter.PlayerFields.toJson(writer, customScalarAdapters, value.playerFields())

            com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerDetailsResponseAdapter.PlayerDetails.toJson(writer, customScalarAdapters, value.playerDetails())

            com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerInfoResponseAdapter.PlayerInfo.toJson(writer, customScalarAdapters, value.playerInfo())

            com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerSummaryResponseAdapter.PlayerSummary.toJson(writer, customScalarAdapters, value.playerSummary())

        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    object CurrentPlayerAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.FriendshipRecommendationsQuery.Data> {
        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.FriendshipRecommendationsQuery.Data {

            var ngpCurrentPlayer: com.netflix.nfgsdk.internal.graphql.data.FriendshipRecommendationsQuery.NgpCurrentPlayer? = null

            while (reader.g0(RESPONSE_NAMES) == 0) {
                // Unlike the other fields in this file, ngpCurrentPlayer has no c_2.a fallback. It
                // stays null if the loop never assigns it.
                ngpCurrentPlayer = b_2.b(b_2.c(PlayerAdapter, true)).fromJson(reader, customScalarAdapters)
            }

            return com.netflix.nfgsdk.internal.graphql.data.FriendshipRecommendationsQuery.Data(
                ngpCurrentPlayer,
            )

        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.FriendshipRecommendationsQuery.Data) {

            writer.name("ngpCurrentPlayer")
            b_2.b(b_2.c(PlayerAdapter, true)).toJson(writer, customScalarAdapters, value.ngpCurrentPlayer())

        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("ngpCurrentPlayer")
    }

    object PlayerAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.FriendshipRecommendationsQuery.NgpCurrentPlayer> {
        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.FriendshipRecommendationsQuery.NgpCurrentPlayer {

            var typename: String? = null

            while (reader.g0(RESPONSE_NAMES) == 0) {
                typename = b_2.a.fromJson(reader, customScalarAdapters)
            }
            // The remaining fields are read again from the start of the same object
            reader.c()
            // playerFriendships has no key of its own; its fields are read straight from this
            // object.
            val playerFriendships = FriendshipAdapter.fromJson(reader, customScalarAdapters)

            return com.netflix.nfgsdk.internal.graphql.data.FriendshipRecommendationsQuery.NgpCurrentPlayer(
                typename ?: c_2.a(reader, "__typename"),
                playerFriendships,
            )

        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.FriendshipRecommendationsQuery.NgpCurrentPlayer) {

            writer.name("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.typename())

            // No name precedes this call, so "id" and "friendshipRecommendations" are written
            // beside __typename rather than under a key.
            FriendshipAdapter.toJson(writer, customScalarAdapters, value.playerFriendships())

        }

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
