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
import com.netflix.nfgsdk.internal.graphql.data.Friendship

/**
 * Each nested adapter maps one JSON object of the ngpFriendship_sendInvitation response, and reads
 * and writes the same key names.
 */
public object FriendshipResponseAdapter {

    /**
     * Top-level adapter. The response holds the single field ngpFriendship_sendInvitation.
     */
    public object SendInvitationAdapter : Adapter<Friendship.SendInvitation> {
        public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("ngpFriendship_sendInvitation")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Friendship.SendInvitation {
            var result: Friendship.Result? = null

            // The loop stops on any index other than 0, the position of the only name in
            // RESPONSE_NAMES. A repeated key overwrites the earlier value.
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> result = SendInvitationResultAdapter.obj(true).fromJson(reader, customScalarAdapters)

                else -> break
              }
            }

            // This name has to stay equal to RESPONSE_NAMES and to the key written in toJson.
            if (result == null) {
              missingField(reader, "ngpFriendship_sendInvitation")
            }

            return Friendship.SendInvitation(
              result = result
            )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Friendship.SendInvitation,
        ) {
          writer.name("ngpFriendship_sendInvitation")
          SendInvitationResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.result)
        }
      }

      /**
       * __typename decides which of the six fragment fields get filled. Fragments that do not
       * match stay null.
       */
      public object SendInvitationResultAdapter : Adapter<Friendship.Result> {
        public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("__typename")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Friendship.Result {
          var typename: kotlin.String? = null
          var onSendInvitationSuccess: Friendship.OnSendInvitationSuccess? = null
          var onDuplicateInvitationError: Friendship.OnDuplicateInvitationError? =
          null
          var onFriendshipAlreadyExistsError: Friendship.OnFriendshipAlreadyExistsError? =
          null
          var onSendInvitationError: Friendship.OnSendInvitationError? = null
          var onCurrentPlayerFriendshipLimitError:
            Friendship.OnCurrentPlayerFriendshipLimitError? = null
          var onAssociatedPlayerFriendshipLimitError:
            Friendship.OnAssociatedPlayerFriendshipLimitError? = null

          // This first pass reads only __typename. The fragment fields are read in the passes
          // below.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

              else -> break
            }
          }

          // With no __typename, no fragment can be chosen, so reading fails here with
          // IllegalStateException.
          check(typename != null) {
            "__typename was not found"
          }

          // Each matching inline fragment is read again from the start of the object.
          if (possibleTypes("NGPFriendship_SendInvitationSuccess").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
             onSendInvitationSuccess = SendInvitationSuccessAdapter.fromJson(reader, customScalarAdapters)
          }

          // These are separate ifs, not else-if. A typename that meets several conditions fills
          // several fields, and each one is read over the same object.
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

          // Only typename is sure to be non-null. Any fragment whose condition failed is null.
          return Friendship.Result(
            typename = typename,
            onSendInvitationSuccess = onSendInvitationSuccess,
            onDuplicateInvitationError = onDuplicateInvitationError,
            onFriendshipAlreadyExistsError = onFriendshipAlreadyExistsError,
            onSendInvitationError = onSendInvitationError,
            onCurrentPlayerFriendshipLimitError = onCurrentPlayerFriendshipLimitError,
            onAssociatedPlayerFriendshipLimitError = onAssociatedPlayerFriendshipLimitError
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Friendship.Result,
        ) {
          // __typename is always written first. The fragments follow in the same order that
          // fromJson checks them.
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.typename)
          // A fragment adapter writes its keys into this same object, next to __typename, with no
          // key or object of its own. A null fragment writes nothing.
          if (value.onSendInvitationSuccess != null) {
            SendInvitationSuccessAdapter.toJson(writer, customScalarAdapters, value.onSendInvitationSuccess)
          }
          if (value.onDuplicateInvitationError != null) {
            DuplicateInvitationErrorAdapter.toJson(writer, customScalarAdapters,
                value.onDuplicateInvitationError)
          }
          if (value.onFriendshipAlreadyExistsError != null) {
            FriendshipAlreadyExistsErrorAdapter.toJson(writer, customScalarAdapters,
                value.onFriendshipAlreadyExistsError)
          }
          if (value.onSendInvitationError != null) {
            SendInvitationErrorAdapter.toJson(writer, customScalarAdapters, value.onSendInvitationError)
          }
          if (value.onCurrentPlayerFriendshipLimitError != null) {
            CurrentPlayerFriendshipLimitErrorAdapter.toJson(writer, customScalarAdapters,
                value.onCurrentPlayerFriendshipLimitError)
          }
          if (value.onAssociatedPlayerFriendshipLimitError != null) {
            AssociatedPlayerFriendshipLimitErrorAdapter.toJson(writer, customScalarAdapters,
                value.onAssociatedPlayerFriendshipLimitError)
          }
        }
      }

      /**
       * All five error fragments share this shape, a single description. If the key is absent,
       * description stays null and reading does not fail.
       */
      public object AssociatedPlayerFriendshipLimitErrorAdapter :
          Adapter<Friendship.OnAssociatedPlayerFriendshipLimitError> {
        public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("description")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Friendship.OnAssociatedPlayerFriendshipLimitError {
          var description: kotlin.String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              else -> break
            }
          }

          return Friendship.OnAssociatedPlayerFriendshipLimitError(
            description = description
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Friendship.OnAssociatedPlayerFriendshipLimitError,
        ) {
          writer.name("description")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
      }

      /**
       * Same shape and rules as AssociatedPlayerFriendshipLimitErrorAdapter.
       */
      public object CurrentPlayerFriendshipLimitErrorAdapter :
          Adapter<Friendship.OnCurrentPlayerFriendshipLimitError> {
        public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("description")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Friendship.OnCurrentPlayerFriendshipLimitError {
          var description: kotlin.String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              else -> break
            }
          }

          return Friendship.OnCurrentPlayerFriendshipLimitError(
            description = description
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Friendship.OnCurrentPlayerFriendshipLimitError,
        ) {
          writer.name("description")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
      }

      /**
       * Same shape and rules as AssociatedPlayerFriendshipLimitErrorAdapter.
       */
      public object DuplicateInvitationErrorAdapter :
          Adapter<Friendship.OnDuplicateInvitationError> {
        public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("description")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Friendship.OnDuplicateInvitationError {
          var description: kotlin.String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              else -> break
            }
          }

          return Friendship.OnDuplicateInvitationError(
            description = description
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Friendship.OnDuplicateInvitationError,
        ) {
          writer.name("description")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
      }

      /**
       * Same shape and rules as AssociatedPlayerFriendshipLimitErrorAdapter.
       */
      public object FriendshipAlreadyExistsErrorAdapter :
          Adapter<Friendship.OnFriendshipAlreadyExistsError> {
        public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("description")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Friendship.OnFriendshipAlreadyExistsError {
          var description: kotlin.String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              else -> break
            }
          }

          return Friendship.OnFriendshipAlreadyExistsError(
            description = description
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Friendship.OnFriendshipAlreadyExistsError,
        ) {
          writer.name("description")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
      }

      /**
       * Same shape and rules as AssociatedPlayerFriendshipLimitErrorAdapter.
       */
      public object SendInvitationErrorAdapter :
          Adapter<Friendship.OnSendInvitationError> {
        public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("description")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Friendship.OnSendInvitationError {
          var description: kotlin.String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              else -> break
            }
          }

          return Friendship.OnSendInvitationError(
            description = description
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Friendship.OnSendInvitationError,
        ) {
          writer.name("description")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
      }

      /**
       * The success fragment carries only receiverId. Unlike __typename it is not checked, so a
       * missing key gives a null receiverId.
       */
      public object SendInvitationSuccessAdapter :
          Adapter<Friendship.OnSendInvitationSuccess> {
        public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("receiverId")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Friendship.OnSendInvitationSuccess {
          var receiverId: kotlin.String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> receiverId = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              else -> break
            }
          }

          return Friendship.OnSendInvitationSuccess(
            receiverId = receiverId
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Friendship.OnSendInvitationSuccess,
        ) {
          writer.name("receiverId")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.receiverId)
        }
      }
}
