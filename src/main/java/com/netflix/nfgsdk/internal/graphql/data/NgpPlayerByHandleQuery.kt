/*
 * Defines a GraphQL query that looks up one player by a handle input, together with the typed
 * objects its response is read into. The query object supplies Apollo with a fixed id, a name, and
 * the document text from its companion. It hands variable writing to NoConnectionError and
 * response reading to InterfaceProxyHelper.DataAdapter. Parsed results nest Data, then NgpPlayer,
 * then one nullable object per inline-fragment branch; the NGPPlayer branch holds five fragment
 * objects. Every type compares and hashes by its property values rather than by identity.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.c.InterfaceProxyHelper
import com.netflix.nfgsdk.internal.graphql.data.c.NoConnectionError
import com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.FriendshipFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFields
import com.netflix.nfgsdk.internal.graphql.data.selections.PlayerLookupFields
import com.netflix.nfgsdk.internal.graphql.data.type.PreferredLanguageSetEnd as NGPPlayerInput
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

/**
 * The only state is the handle variable. Two queries built from equal handles are equal and hash
 * alike, because equals and hashCode below look only at handle.
 */
class NgpPlayerByHandleQuery(val handle: NGPPlayerInput) : Query<NgpPlayerByHandleQuery.Data> {
    /**
     * Returns this fixed identifier on every call, whatever the handle value is.
     */
    override fun id(): String = "4ea6d487-d06d-4ddf-872b-620f738595e7"

    /**
     * The text comes from the companion, so all instances share one string and it can also be read
     * without an instance.
     */
    override fun document(): String = Companion.document()

    /**
     * This matches the operation name written after "query" in the companion's document text.
     */
    override fun name(): String = "NgpPlayerByHandle"

    // The variables adapter does not take the default-values flag.
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The document declares one variable, $handle, typed NGPPlayerInput!, so it must be
        // non-null. This query instance is passed in as the source of that value.
        NoConnectionError.serializeVariables(writer, this, customScalarAdapters)
    }

    /**
     * obj() wraps the shared data adapter so that Data is read and written as a JSON object.
     */
    override fun adapter(): Adapter<Data> = InterfaceProxyHelper.DataAdapter.obj()

    /**
     * Builds a field named "data" of RootQuery type whose sub-selections come from
     * PlayerLookupFields.playerLookupFields.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryArguments.query).selections(PlayerLookupFields.playerLookupFields).build()

    /**
     * Mirrors the ngpPlayer selection: __typename plus one nullable property for each inline
     * fragment in the document. Callers find the branch that was returned by checking which
     * property is non-null.
     */
    class NgpPlayer(
        val __typename: String,
        val onNGPPlayer: OnNGPPlayer?,
        val onNGPPlayerNotFoundError: OnNGPPlayerNotFoundError?,
        val onNGPPlayerLookupError: OnNGPPlayerLookupError?,
    ) {
        // Every property is compared with ==, so two absent branches (both null) count as equal.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NgpPlayer) return false
            if (__typename != other.__typename) return false
            if (onNGPPlayer != other.onNGPPlayer) return false
            if (onNGPPlayerNotFoundError != other.onNGPPlayerNotFoundError) return false
            if (onNGPPlayerLookupError != other.onNGPPlayerLookupError) return false
            return true
        }

        // A null branch adds 0, because Kotlin's Any?.hashCode returns 0 for null. For example,
        // with all three branches null the result is __typename.hashCode() * 29791, which is 31
        // cubed.
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + onNGPPlayer.hashCode()
            result = 31 * result + onNGPPlayerNotFoundError.hashCode()
            result = 31 * result + onNGPPlayerLookupError.hashCode()
            return result
        }

        override fun toString(): String =
            "NgpPlayer(" +
                "__typename=$__typename, " +
                "onNGPPlayer=$onNGPPlayer, " +
                "onNGPPlayerNotFoundError=$onNGPPlayerNotFoundError, " +
                "onNGPPlayerLookupError=$onNGPPlayerLookupError" +
                ")"
    }

    /**
     * Holds the five fragments spread under "... on NGPPlayer". All of them are non-null, so a
     * parsed NGPPlayer branch always carries every fragment object.
     */
    class OnNGPPlayer(
        val __typename: String,
        val playerFields: PlayerFields,
        val presenceFields: PresenceFields,
        val friendshipFields: FriendshipFields,
        val socialEvidenceFields: SocialEvidenceFields,
        val blockFields: BlockFields,
    ) {
        /**
         * Equality needs __typename and all five fragment objects to be equal; it relies on each
         * fragment type's own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNGPPlayer) return false
            if (__typename != other.__typename) return false
            if (playerFields != other.playerFields) return false
            if (presenceFields != other.presenceFields) return false
            if (friendshipFields != other.friendshipFields) return false
            if (socialEvidenceFields != other.socialEvidenceFields) return false
            if (blockFields != other.blockFields) return false
            return true
        }

        /**
         * Combines the six property hashes in declaration order with the usual multiplier of 31.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + playerFields.hashCode()
            result = 31 * result + presenceFields.hashCode()
            result = 31 * result + friendshipFields.hashCode()
            result = 31 * result + socialEvidenceFields.hashCode()
            result = 31 * result + blockFields.hashCode()
            return result
        }

        override fun toString(): String =
            "OnNGPPlayer(" +
                "__typename=$__typename, " +
                "playerFields=$playerFields, " +
                "presenceFields=$presenceFields, " +
                "friendshipFields=$friendshipFields, " +
                "socialEvidenceFields=$socialEvidenceFields, " +
                "blockFields=$blockFields" +
                ")"
    }

    /**
     * Branch for NGPPlayerNotFoundError. playerId is always present, while both
     * localizedDescription and its inner value may be null, matching the "localizedDescription {
     * value }" selection.
     */
    class OnNGPPlayerNotFoundError(
        val __typename: String,
        val playerId: String,
        val localizedDescription: LocalizedDescription?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNGPPlayerNotFoundError) return false
            if (__typename != other.__typename) return false
            if (playerId != other.playerId) return false
            if (localizedDescription != other.localizedDescription) return false
            return true
        }

        /**
         * A null localizedDescription contributes 0 to the hash.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + playerId.hashCode()
            result = 31 * result + localizedDescription.hashCode()
            return result
        }

        override fun toString(): String =
            "OnNGPPlayerNotFoundError(" +
                "__typename=$__typename, " +
                "playerId=$playerId, " +
                "localizedDescription=$localizedDescription" +
                ")"
    }

    /**
     * Same shape as the not-found branch, but it uses its own description class. A
     * LocalizedDescription and a LocalizedDescription1 holding the same value are therefore never
     * equal, since each equals checks the exact type.
     */
    class OnNGPPlayerLookupError(
        val __typename: String,
        val playerId: String,
        val localizedDescription: LocalizedDescription1?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNGPPlayerLookupError) return false
            if (__typename != other.__typename) return false
            if (playerId != other.playerId) return false
            if (localizedDescription != other.localizedDescription) return false
            return true
        }

        /**
         * A null localizedDescription contributes 0 here as well.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + playerId.hashCode()
            result = 31 * result + localizedDescription.hashCode()
            return result
        }

        override fun toString(): String =
            "OnNGPPlayerLookupError(" +
                "__typename=$__typename, " +
                "playerId=$playerId, " +
                "localizedDescription=$localizedDescription" +
                ")"
    }

    /**
     * Wraps the optional text selected under the not-found branch.
     */
    class LocalizedDescription(
        val value: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LocalizedDescription) return false
            if (value != other.value) return false
            return true
        }

        /**
         * A null value hashes to 0.
         */
        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String =
            "LocalizedDescription(" +
                "value=$value" +
                ")"
    }

    /**
     * Wraps the optional text selected under the lookup-error branch.
     */
    class LocalizedDescription1(
        val value: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LocalizedDescription1) return false
            if (value != other.value) return false
            return true
        }

        /**
         * A null value hashes to 0, the same as LocalizedDescription.
         */
        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String =
            "LocalizedDescription1(" +
                "value=$value" +
                ")"
    }

    /**
     * The response root. ngpPlayer is nullable, so a response without a player still produces a
     * Data object.
     */
    class Data(
        val ngpPlayer: NgpPlayer?,
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (ngpPlayer != other.ngpPlayer) return false
            return true
        }

        /**
         * An absent player gives a hash of 0.
         */
        override fun hashCode(): Int = ngpPlayer.hashCode()

        override fun toString(): String =
            "Data(" +
                "ngpPlayer=$ngpPlayer" +
                ")"
    }

    /**
     * Query equality depends only on handle and so relies on the handle type's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NgpPlayerByHandleQuery) return false
        if (handle != other.handle) return false
        return true
    }

    override fun hashCode(): Int = handle.hashCode()

    /**
     * Prints the handle through its own toString.
     */
    override fun toString(): String = "NgpPlayerByHandleQuery(handle=$handle)"

    /**
     * Holds the operation text that the instance document() returns. Five fragments on NGPPlayer
     * follow the operation; the player fragment asks for profileIcon at size SQUARE_320, which has
     * an icon branch and an unavailable-error branch.
     */
    companion object {
        // GraphQL document sent for this operation, including its fragments.
        fun document() = "query NgpPlayerByHandle(\$handle: NGPPlayerInput!) { ngpPlayer(input: \$handle) { __typename ... on NGPPlayer { __typename ...playerFields ...presenceFields ...friendshipFields ...socialEvidenceFields ...blockFields } ... on NGPPlayerNotFoundError { __typename playerId localizedDescription { value } } ... on NGPPlayerLookupError { __typename playerId localizedDescription { value } } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }  fragment presenceFields on NGPPlayer { presence { status app { game { gameId title } } activeAt } }  fragment friendshipFields on NGPPlayer { friendship { status } }  fragment socialEvidenceFields on NGPPlayer { socialEvidence { type } }  fragment blockFields on NGPPlayer { block { status createdAt } }"
    }
}
