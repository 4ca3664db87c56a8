/*
 * Converts the JSON of the send-invitation response field into Friendship.Data and back, through
 * Apollo's Adapter interface. Reading starts at SendInvitationAdapter. It passes the one field
 * "ngpFriendship_sendInvitation" to SendInvitationResultAdapter as a buffered object. That adapter
 * reads __typename, then rewinds and lets the one fragment adapter whose type matches re-read the
 * same object. The six fragment adapters each read one optional string field and ignore all other
 * keys. Writing follows the same path in reverse: it emits __typename and then the non-null
 * fragment's fields into the same JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.CpuFrequencyMetricsCollector as Friendship

public object FriendshipResponseAdapter {

    /**
     * Top-level adapter; fromJson expects the reader to be inside the data object already, and
     * toJson writes a field name without opening or closing that object, so the caller owns the
     * surrounding braces.
     */
    public object SendInvitationAdapter : Adapter<Friendship.Data> {
        /**
         * selectName returns the index of a matching key in this list, so the 0 branch below is
         * tied to the position of "ngpFriendship_sendInvitation"; reordering the list means
         * renumbering the when branches.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("ngpFriendship_sendInvitation")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Friendship.Data {
            var result: Friendship.NgpFriendshipSendInvitation? = null

            // Loops until selectName finds no further listed key; unlisted keys are skipped by the
            // reader, and a repeated key simply overwrites result with the later value.
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object before SendInvitationResultAdapter reads it,
                // which is what allows that adapter to call reader.rewind() and re-read the object
                // for a matching fragment.
                0 -> result = SendInvitationResultAdapter.obj(true).fromJson(reader, customScalarAdapters)

                else -> break
              }
            }

            // missingField throws, so an absent field stops parsing here and result is non-null by
            // the time Data is built.
            if (result == null) {
              missingField(reader, "ngpFriendship_sendInvitation")
            }

            return Friendship.Data(
              ngpFriendship_sendInvitation = result
            )
        }

        /**
         * Writes only the field name and its nested value; the obj(true) wrapper opens and closes
         * the nested object around SendInvitationResultAdapter's output.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Friendship.Data,
        ) {
          writer.name("ngpFriendship_sendInvitation")
          SendInvitationResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.ngpFriendship_sendInvitation)
        }
      }

      /**
       * Depends on being handed a buffered reader, as set up by obj(true) in
       * SendInvitationAdapter, because every matching fragment rewinds to the start of the same
       * object.
       */
      public object SendInvitationResultAdapter : Adapter<Friendship.NgpFriendshipSendInvitation> {
        public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("__typename")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Friendship.NgpFriendshipSendInvitation {
          var typename: kotlin.String? = null
          var onSendInvitationSuccess: Friendship.OnNGPFriendshipSendInvitationSuccess? = null
          var onDuplicateInvitationError: Friendship.OnNGPFriendshipDuplicateInvitationError? =
          null
          var onFriendshipAlreadyExistsError: Friendship.OnNGPFriendshipFriendshipAlreadyExistsError? =
          null
          var onSendInvitationError: Friendship.OnNGPFriendshipSendInvitationError? = null
          var onCurrentPlayerFriendshipLimitError:
            Friendship.OnNGPFriendshipCurrentPlayerFriendshipLimitError? = null
          var onAssociatedPlayerFriendshipLimitError:
            Friendship.OnNGPFriendshipAssociatedPlayerFriendshipLimitError? = null

          // This first pass skips every key except __typename, so the fragment fields stay unread
          // until after the rewinds below.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

              else -> break
            }
          }

          // A response without __typename fails here with IllegalStateException before any
          // fragment is tried, because every type check below needs it.
          check(typename != null) {
            "__typename was not found"
          }

          // Each matching inline fragment is read again from the start of the object.
          if (possibleTypes("NGPFriendship_SendInvitationSuccess").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
             onSendInvitationSuccess = SendInvitationSuccessAdapter.fromJson(reader, customScalarAdapters)
          }

          // Each condition names exactly one type, so a given typename matches at most one of the
          // six checks; for example __typename "NGPFriendship_DuplicateInvitationError" fills only
          // onDuplicateInvitationError and leaves the other five null, while an unlisted typename
          // leaves all six null and still parses.
          if (possibleTypes("NGPFriendship_DuplicateInvitationError").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
             onDuplicateInvitationError = DuplicateInvitationErrorAdapter.fromJson(reader, customScalarAdapters)
          }

          if (possibleTypes("NGPFriendship_FriendshipAlreadyExistsError").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
             onFriendshipAlreadyExistsError = FriendshipAlreadyExistsErrorAdapter.fromJson(reader,
                customScalarAdapters)
          }

          if (possibleTypes("NGPFriendship_SendInvitationError").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
             onSendInvitationError = SendInvitationErrorAdapter.fromJson(reader, customScalarAdapters)
          }

          if (possibleTypes("NGPFriendship_CurrentPlayerFriendshipLimitError").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
             onCurrentPlayerFriendshipLimitError =
                CurrentPlayerFriendshipLimitErrorAdapter.fromJson(reader, customScalarAdapters)
          }

          if (possibleTypes("NGPFriendship_AssociatedPlayerFriendshipLimitError").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
             onAssociatedPlayerFriendshipLimitError =
                AssociatedPlayerFriendshipLimitErrorAdapter.fromJson(reader, customScalarAdapters)
          }

          // __typename is stored with the fragment fields so that toJson can write it back even
          // when no fragment matched.
          return Friendship.NgpFriendshipSendInvitation(
            __typename = typename,
            onNGPFriendship_SendInvitationSuccess = onSendInvitationSuccess,
            onNGPFriendship_DuplicateInvitationError = onDuplicateInvitationError,
            onNGPFriendship_FriendshipAlreadyExistsError = onFriendshipAlreadyExistsError,
            onNGPFriendship_SendInvitationError = onSendInvitationError,
            onNGPFriendship_CurrentPlayerFriendshipLimitError = onCurrentPlayerFriendshipLimitError,
            onNGPFriendship_AssociatedPlayerFriendshipLimitError = onAssociatedPlayerFriendshipLimitError
          )
        }

        /**
         * Writes into an object the caller has already opened: first __typename, then the fields
         * of any non-null fragment at the same level, matching how fromJson read them from one
         * object.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Friendship.NgpFriendshipSendInvitation,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // Null fragments are skipped, so a value whose typename matched no fragment is written
          // back as just its __typename.
          if (value.onNGPFriendship_SendInvitationSuccess != null) {
            SendInvitationSuccessAdapter.toJson(writer, customScalarAdapters, value.onNGPFriendship_SendInvitationSuccess)
          }
          if (value.onNGPFriendship_DuplicateInvitationError != null) {
            DuplicateInvitationErrorAdapter.toJson(writer, customScalarAdapters,
                value.onNGPFriendship_DuplicateInvitationError)
          }
          if (value.onNGPFriendship_FriendshipAlreadyExistsError != null) {
            FriendshipAlreadyExistsErrorAdapter.toJson(writer, customScalarAdapters,
                value.onNGPFriendship_FriendshipAlreadyExistsError)
          }
          if (value.onNGPFriendship_SendInvitationError != null) {
            SendInvitationErrorAdapter.toJson(writer, customScalarAdapters, value.onNGPFriendship_SendInvitationError)
          }
          if (value.onNGPFriendship_CurrentPlayerFriendshipLimitError != null) {
            CurrentPlayerFriendshipLimitErrorAdapter.toJson(writer, customScalarAdapters,
                value.onNGPFriendship_CurrentPlayerFriendshipLimitError)
          }
          if (value.onNGPFriendship_AssociatedPlayerFriendshipLimitError != null) {
            AssociatedPlayerFriendshipLimitErrorAdapter.toJson(writer, customScalarAdapters,
                value.onNGPFriendship_AssociatedPlayerFriendshipLimitError)
          }
        }
      }

      /**
       * Reads this limit-error fragment from the rewound object; description is optional, so a
       * missing key or a JSON null both give description = null, and __typename and any other keys
       * are skipped.
       */
      public object AssociatedPlayerFriendshipLimitErrorAdapter :
          Adapter<Friendship.OnNGPFriendshipAssociatedPlayerFriendshipLimitError> {
        public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("description")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Friendship.OnNGPFriendshipAssociatedPlayerFriendshipLimitError {
          var description: kotlin.String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              else -> break
            }
          }

          return Friendship.OnNGPFriendshipAssociatedPlayerFriendshipLimitError(
            description = description
          )
        }

        /**
         * Writes description even when it is null, which produces an explicit JSON null instead of
         * leaving the key out.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Friendship.OnNGPFriendshipAssociatedPlayerFriendshipLimitError,
        ) {
          writer.name("description")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
      }

      /**
       * Same shape as AssociatedPlayerFriendshipLimitErrorAdapter: one optional description,
       * unlisted keys skipped, and null written back as JSON null.
       */
      public object CurrentPlayerFriendshipLimitErrorAdapter :
          Adapter<Friendship.OnNGPFriendshipCurrentPlayerFriendshipLimitError> {
        public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("description")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Friendship.OnNGPFriendshipCurrentPlayerFriendshipLimitError {
          var description: kotlin.String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              else -> break
            }
          }

          return Friendship.OnNGPFriendshipCurrentPlayerFriendshipLimitError(
            description = description
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Friendship.OnNGPFriendshipCurrentPlayerFriendshipLimitError,
        ) {
          writer.name("description")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
      }

      /**
       * Reads only description; the __typename seen again after the rewind is not in
       * RESPONSE_NAMES and is skipped.
       */
      public object DuplicateInvitationErrorAdapter :
          Adapter<Friendship.OnNGPFriendshipDuplicateInvitationError> {
        public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("description")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Friendship.OnNGPFriendshipDuplicateInvitationError {
          var description: kotlin.String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              else -> break
            }
          }

          return Friendship.OnNGPFriendshipDuplicateInvitationError(
            description = description
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Friendship.OnNGPFriendshipDuplicateInvitationError,
        ) {
          writer.name("description")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
      }

      /**
       * A missing description does not fail; the fragment is still built with description = null.
       */
      public object FriendshipAlreadyExistsErrorAdapter :
          Adapter<Friendship.OnNGPFriendshipFriendshipAlreadyExistsError> {
        public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("description")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Friendship.OnNGPFriendshipFriendshipAlreadyExistsError {
          var description: kotlin.String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              else -> break
            }
          }

          return Friendship.OnNGPFriendshipFriendshipAlreadyExistsError(
            description = description
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Friendship.OnNGPFriendshipFriendshipAlreadyExistsError,
        ) {
          writer.name("description")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
      }

      /**
       * Like the other error fragments, its toJson always writes the description key, even when
       * the value is null.
       */
      public object SendInvitationErrorAdapter :
          Adapter<Friendship.OnNGPFriendshipSendInvitationError> {
        public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("description")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Friendship.OnNGPFriendshipSendInvitationError {
          var description: kotlin.String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              else -> break
            }
          }

          return Friendship.OnNGPFriendshipSendInvitationError(
            description = description
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Friendship.OnNGPFriendshipSendInvitationError,
        ) {
          writer.name("description")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
      }

      /**
       * Unlike the error fragments, reads receiverId instead of description; it is also optional,
       * so a success object without receiverId still parses with receiverId = null.
       */
      public object SendInvitationSuccessAdapter :
          Adapter<Friendship.OnNGPFriendshipSendInvitationSuccess> {
        /**
         * receiverId is the only entry, so index 0 in the loop below always means receiverId.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("receiverId")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Friendship.OnNGPFriendshipSendInvitationSuccess {
          var receiverId: kotlin.String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> receiverId = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              else -> break
            }
          }

          return Friendship.OnNGPFriendshipSendInvitationSuccess(
            receiverId = receiverId
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Friendship.OnNGPFriendshipSendInvitationSuccess,
        ) {
          // Always writes the key, with JSON null when receiverId is null.
          writer.name("receiverId")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.receiverId)
        }
      }
}
