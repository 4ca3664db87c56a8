package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.Friendship
import y5.a_2
import y5.b_2
import y5.c_2
import y5.j_2

/**
 * Each nested adapter maps one JSON object of the ngpFriendship_sendInvitation response, and reads
 * and writes the same key names.
 */
public object FriendshipResponseAdapter {

    /**
     * Top-level adapter. The response holds the single field ngpFriendship_sendInvitation.
     */
    public object SendInvitationAdapter : a_2<Friendship.SendInvitation> {
        public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("ngpFriendship_sendInvitation")

        public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): Friendship.SendInvitation {
            var result: Friendship.Result? = null

            // The loop stops on any index other than 0, the position of the only name in
            // RESPONSE_NAMES. A repeated key overwrites the earlier value.
            while (true) {
              when (reader.g0(RESPONSE_NAMES)) {
                0 -> result = b_2.c(SendInvitationResultAdapter, true).fromJson(reader, customScalarAdapters)

                else -> break
              }
            }

            // This name has to stay equal to RESPONSE_NAMES and to the key written in toJson.
            if (result == null) {
              c_2.a(reader, "ngpFriendship_sendInvitation")
            }

            return Friendship.SendInvitation(
              result = result
            )
        }

        public override fun toJson(
          writer: g_2,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Friendship.SendInvitation,
        ) {
          writer.name("ngpFriendship_sendInvitation")
          b_2.c(SendInvitationResultAdapter, true).toJson(writer, customScalarAdapters, value.result)
        }
      }

      /**
       * __typename decides which of the six fragment fields get filled. Fragments that do not
       * match stay null.
       */
      public object SendInvitationResultAdapter : a_2<Friendship.Result> {
        public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("__typename")

        public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): Friendship.Result {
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
            when (reader.g0(RESPONSE_NAMES)) {
              0 -> typename = b_2.a.fromJson(reader, customScalarAdapters)

              else -> break
            }
          }

          // With no __typename, no fragment can be chosen, so reading fails here with
          // IllegalStateException.
          check(typename != null) {
            "__typename was not found"
          }

          // Each matching inline fragment is read again from the start of the object.
          if (j_2.b(j_2.f("NGPFriendship_SendInvitationSuccess"),
              customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
            reader.c()
             onSendInvitationSuccess = SendInvitationSuccessAdapter.fromJson(reader, customScalarAdapters)
          }

          // These are separate ifs, not else-if. A typename that meets several conditions fills
          // several fields, and each one is read over the same object.
          if (j_2.b(j_2.f("NGPFriendship_DuplicateInvitationError"),
              customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
            reader.c()
             onDuplicateInvitationError = DuplicateInvitationErrorAdapter.fromJson(reader, customScalarAdapters)
          }

          if (j_2.b(j_2.f("NGPFriendship_FriendshipAlreadyExistsError"),
              customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
            reader.c()
             onFriendshipAlreadyExistsError = FriendshipAlreadyExistsErrorAdapter.fromJson(reader,
                customScalarAdapters)
          }

          if (j_2.b(j_2.f("NGPFriendship_SendInvitationError"),
              customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
            reader.c()
             onSendInvitationError = SendInvitationErrorAdapter.fromJson(reader, customScalarAdapters)
          }

          if (j_2.b(j_2.f("NGPFriendship_CurrentPlayerFriendshipLimitError"),
              customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
            reader.c()
             onCurrentPlayerFriendshipLimitError =
                CurrentPlayerFriendshipLimitErrorAdapter.fromJson(reader, customScalarAdapters)
          }

          if (j_2.b(j_2.f("NGPFriendship_AssociatedPlayerFriendshipLimitError"),
              customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
            reader.c()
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
          writer: g_2,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Friendship.Result,
        ) {
          // __typename is always written first. The fragments follow in the same order that
          // fromJson checks them.
          writer.name("__typename")
          b_2.a.toJson(writer, customScalarAdapters, value.typename)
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
          a_2<Friendship.OnAssociatedPlayerFriendshipLimitError> {
        public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("description")

        public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): Friendship.OnAssociatedPlayerFriendshipLimitError {
          var description: kotlin.String? = null

          while (true) {
            when (reader.g0(RESPONSE_NAMES)) {
              0 -> description = b_2.i.fromJson(reader, customScalarAdapters)

              else -> break
            }
          }

          return Friendship.OnAssociatedPlayerFriendshipLimitError(
            description = description
          )
        }

        public override fun toJson(
          writer: g_2,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Friendship.OnAssociatedPlayerFriendshipLimitError,
        ) {
          writer.name("description")
          b_2.i.toJson(writer, customScalarAdapters, value.description)
        }
      }

      /**
       * Same shape and rules as AssociatedPlayerFriendshipLimitErrorAdapter.
       */
      public object CurrentPlayerFriendshipLimitErrorAdapter :
          a_2<Friendship.OnCurrentPlayerFriendshipLimitError> {
        public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("description")

        public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): Friendship.OnCurrentPlayerFriendshipLimitError {
          var description: kotlin.String? = null

          while (true) {
            when (reader.g0(RESPONSE_NAMES)) {
              0 -> description = b_2.i.fromJson(reader, customScalarAdapters)

              else -> break
            }
          }

          return Friendship.OnCurrentPlayerFriendshipLimitError(
            description = description
          )
        }

        public override fun toJson(
          writer: g_2,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Friendship.OnCurrentPlayerFriendshipLimitError,
        ) {
          writer.name("description")
          b_2.i.toJson(writer, customScalarAdapters, value.description)
        }
      }

      /**
       * Same shape and rules as AssociatedPlayerFriendshipLimitErrorAdapter.
       */
      public object DuplicateInvitationErrorAdapter :
          a_2<Friendship.OnDuplicateInvitationError> {
        public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("description")

        public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): Friendship.OnDuplicateInvitationError {
          var description: kotlin.String? = null

          while (true) {
            when (reader.g0(RESPONSE_NAMES)) {
              0 -> description = b_2.i.fromJson(reader, customScalarAdapters)

              else -> break
            }
          }

          return Friendship.OnDuplicateInvitationError(
            description = description
          )
        }

        public override fun toJson(
          writer: g_2,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Friendship.OnDuplicateInvitationError,
        ) {
          writer.name("description")
          b_2.i.toJson(writer, customScalarAdapters, value.description)
        }
      }

      /**
       * Same shape and rules as AssociatedPlayerFriendshipLimitErrorAdapter.
       */
      public object FriendshipAlreadyExistsErrorAdapter :
          a_2<Friendship.OnFriendshipAlreadyExistsError> {
        public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("description")

        public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): Friendship.OnFriendshipAlreadyExistsError {
          var description: kotlin.String? = null

          while (true) {
            when (reader.g0(RESPONSE_NAMES)) {
              0 -> description = b_2.i.fromJson(reader, customScalarAdapters)

              else -> break
            }
          }

          return Friendship.OnFriendshipAlreadyExistsError(
            description = description
          )
        }

        public override fun toJson(
          writer: g_2,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Friendship.OnFriendshipAlreadyExistsError,
        ) {
          writer.name("description")
          b_2.i.toJson(writer, customScalarAdapters, value.description)
        }
      }

      /**
       * Same shape and rules as AssociatedPlayerFriendshipLimitErrorAdapter.
       */
      public object SendInvitationErrorAdapter :
          a_2<Friendship.OnSendInvitationError> {
        public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("description")

        public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): Friendship.OnSendInvitationError {
          var description: kotlin.String? = null

          while (true) {
            when (reader.g0(RESPONSE_NAMES)) {
              0 -> description = b_2.i.fromJson(reader, customScalarAdapters)

              else -> break
            }
          }

          return Friendship.OnSendInvitationError(
            description = description
          )
        }

        public override fun toJson(
          writer: g_2,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Friendship.OnSendInvitationError,
        ) {
          writer.name("description")
          b_2.i.toJson(writer, customScalarAdapters, value.description)
        }
      }

      /**
       * The success fragment carries only receiverId. Unlike __typename it is not checked, so a
       * missing key gives a null receiverId.
       */
      public object SendInvitationSuccessAdapter :
          a_2<Friendship.OnSendInvitationSuccess> {
        public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("receiverId")

        public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): Friendship.OnSendInvitationSuccess {
          var receiverId: kotlin.String? = null

          while (true) {
            when (reader.g0(RESPONSE_NAMES)) {
              0 -> receiverId = b_2.i.fromJson(reader, customScalarAdapters)

              else -> break
            }
          }

          return Friendship.OnSendInvitationSuccess(
            receiverId = receiverId
          )
        }

        public override fun toJson(
          writer: g_2,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Friendship.OnSendInvitationSuccess,
        ) {
          writer.name("receiverId")
          b_2.i.toJson(writer, customScalarAdapters, value.receiverId)
        }
      }
}
