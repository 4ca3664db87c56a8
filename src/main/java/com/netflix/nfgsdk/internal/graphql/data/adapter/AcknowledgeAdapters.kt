/*
 * Converts the JSON response of AcknowledgeInvitationMutation to and from its model types, with
 * one adapter object per model. The top adapter reads the single response field through
 * AcknowledgeInvitationFieldsAdapter. That adapter reads __typename first. For each type condition
 * the typename passes, it rewinds and reads the same JSON object again with NotificationsAdapter,
 * DeveloperMessageAdapter or AcceptErrorAdapter. NotificationsAdapter in turn uses ReadAtAdapter
 * for each list element and IdAdapter for the player. Every fromJson and toJson delegates to
 * readValue and writeValue, which parent adapters also call directly to read or write fields
 * inline in the enclosing object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeInvitationMutation.AcknowledgeError
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeInvitationMutation.AcknowledgeInvitation
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeInvitationMutation.AcknowledgeSuccess
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeInvitationMutation.Data
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeInvitationMutation.NgpCurrentPlayer
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeInvitationMutation.Notification
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeInvitationMutation.SocialError
import api.Adapters
import api.BooleanExpressions
import api.JsonAdapter
import api.JsonFieldUtils

/**
 * The adapters are nested singletons whose only state is their constant fieldNames list, so one
 * instance serves every call.
 */
object AcknowledgeAdapters {
  object AcknowledgeInvitationAdapter : JsonAdapter<Data> {
    /**
     * A name's position in this list is the index selectName returns, so branch 0 in readValue
     * means this mutation field.
     */
    val fieldNames: List<String> = listOf("ngpSocial_acknowledgeInvitation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Data = readValue(reader, customScalarAdapters)

    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var acknowledgeInvitation: AcknowledgeInvitation? = null
      // The loop runs until selectName returns anything but 0; if the key repeats, each read
      // overwrites the last, so the final value wins.
      while(true) {
        when (reader.selectName(fieldNames)) {
          // The fields adapter is reached through the same Adapters.obj(…, true) wrapper here and
          // in writeValue, so reading and writing stay symmetric.
          0 -> acknowledgeInvitation = Adapters.obj(AcknowledgeInvitationFieldsAdapter, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This field is required: an absent value is handed to JsonFieldUtils.missingField before
      // Data is built.
      if (acknowledgeInvitation == null) JsonFieldUtils.missingField(reader, "ngpSocial_acknowledgeInvitation")
      return Data(
        acknowledgeInvitation = acknowledgeInvitation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Data,
    ) {
      writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Data,
    ) {
      // This only emits a name and a value, so the caller must already have opened the enclosing
      // JSON object and must close it afterwards.
      writer.name("ngpSocial_acknowledgeInvitation")
      Adapters.obj(AcknowledgeInvitationFieldsAdapter, true).toJson(writer, customScalarAdapters, value.acknowledgeInvitation)
    }
  }

  object IdAdapter : JsonAdapter<NgpCurrentPlayer> {
    val fieldNames: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpCurrentPlayer = readValue(reader, customScalarAdapters)

    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCurrentPlayer {
      var id: String? = null
      while(true) {
        when (reader.selectName(fieldNames)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is the only field of the player object and it is required, so an object without it
      // reaches missingField.
      if (id == null) JsonFieldUtils.missingField(reader, "id")
      return NgpCurrentPlayer(
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NgpCurrentPlayer,
    ) {
      writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NgpCurrentPlayer,
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object AcknowledgeInvitationFieldsAdapter : JsonAdapter<AcknowledgeInvitation> {
    /**
     * Only __typename is matched in this first pass; the variant fields are read afterwards from
     * the rewound reader.
     */
    val fieldNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcknowledgeInvitation = readValue(reader, customScalarAdapters)

    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcknowledgeInvitation {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(fieldNames)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other required fields in this file, a missing __typename throws
      // IllegalStateException directly, because every type condition below depends on its value.
      if (__typename == null)
          throw IllegalStateException("__typename was not found")

      // Each matching type condition rewinds the reader and reads the same object again
      val notifications: AcknowledgeSuccess? = if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("NGPSocial_AcknowledgeNotificationSuccess"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
        // The rewind puts the reader back at the start of the object, so NotificationsAdapter sees
        // every key rather than only what follows where the typename loop stopped.
        reader.rewind()
        NotificationsAdapter.readValue(reader, customScalarAdapters)
      } else null

      val acknowledgeError: AcknowledgeError? = if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("NGPSocial_AcknowledgeNotificationError"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
        reader.rewind()
        DeveloperMessageAdapter.readValue(reader, customScalarAdapters)
      } else null

      // This is the broadest condition: it lists eleven error typenames, and a match yields a
      // SocialError built from developerMessage.
      val acceptError: SocialError? = if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("NGPSocial_AcceptInvitationError", "NGPSocial_AcknowledgeNotificationError", "NGPSocial_AddPlayerBlockError", "NGPSocial_AssociatedPlayerFriendshipLimitError", "NGPSocial_CurrentPlayerFriendshipLimitError", "NGPSocial_RejectInvitationError", "NGPSocial_RemoveFriendError", "NGPSocial_RemovePlayerBlockError", "NGPSocial_SendInvitationError", "NGPSocial_UpdatePrivacySettingsError", "NGPSocial_WithdrawInvitationError"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
        reader.rewind()
        AcceptErrorAdapter.readValue(reader, customScalarAdapters)
      } else null

      // When no condition passes, all three variants stay null and only typename is set.
      return AcknowledgeInvitation(
        typename = __typename,
        notifications = notifications,
        acknowledgeError = acknowledgeError,
        acceptError = acceptError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcknowledgeInvitation,
    ) {
      writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcknowledgeInvitation,
    ) {
      // __typename is written first. Then each non-null variant writes its fields flat into the
      // same object, mirroring how readValue read them all from one object.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      value.notifications?.also { adaptedAcknowledgeInvitationFieldsAsAcknowledgeSuccess ->
        NotificationsAdapter.writeValue(writer, customScalarAdapters, adaptedAcknowledgeInvitationFieldsAsAcknowledgeSuccess)
      }

      value.acknowledgeError?.also { adaptedAcknowledgeInvitationFieldsAsNGPSocialAcknowledgeNotificationErrorFragment ->
        DeveloperMessageAdapter.writeValue(writer, customScalarAdapters, adaptedAcknowledgeInvitationFieldsAsNGPSocialAcknowledgeNotificationErrorFragment)
      }

      value.acceptError?.also { adaptedAcknowledgeInvitationFieldsAsNGPSocialAcceptInvitationError ->
        AcceptErrorAdapter.writeValue(writer, customScalarAdapters, adaptedAcknowledgeInvitationFieldsAsNGPSocialAcceptInvitationError)
      }
    }
  }

  object ReadAtAdapter : JsonAdapter<Notification> {
    val fieldNames: List<String> = listOf("readAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Notification = readValue(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Notification,
    ) {
      writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Notification,
    ) {
      writer.name("readAt")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.readAt)
    }

    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Notification {
      var readAt: Any? = null
      while(true) {
        when (reader.selectName(fieldNames)) {
          // readAt is typed Any? and read with NullableAnyAdapter, so any JSON value, including
          // null, is accepted.
          0 -> readAt = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // readAt is optional: if the key never appears the value stays null, and there is no
      // missingField check.
      return Notification(
        readAt = readAt
      )
    }
  }

  object DeveloperMessageAdapter : JsonAdapter<AcknowledgeError> {
    val fieldNames: List<String> = listOf("developerMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcknowledgeError = readValue(reader, customScalarAdapters)

    fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcknowledgeError,
    ) {
      writer.name("developerMessage")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.developerMessage)
    }

    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcknowledgeError {
      var developerMessage: String? = null
      while(true) {
        when (reader.selectName(fieldNames)) {
          0 -> developerMessage = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Whether developerMessage is absent or JSON null, the result is an AcknowledgeError with a
      // null developerMessage.
      return AcknowledgeError(
        developerMessage = developerMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcknowledgeError,
    ) {
      writeValue(writer, customScalarAdapters, value)
    }
  }

  object NotificationsAdapter : JsonAdapter<AcknowledgeSuccess> {
    /**
     * Index 0 is notifications and index 1 is ngpCurrentPlayer, matching the two branches in
     * readValue.
     */
    val fieldNames: List<String> = listOf("notifications", "ngpCurrentPlayer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcknowledgeSuccess = readValue(reader, customScalarAdapters)

    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcknowledgeSuccess {
      var notifications: List<Notification>? = null
      var currentPlayer: NgpCurrentPlayer? = null
      while(true) {
        when (reader.selectName(fieldNames)) {
          // This is a nullable list whose elements are each parsed as an object by ReadAtAdapter.
          // A JSON null gives a null list, and a missing key also leaves it null because nothing
          // is checked afterwards.
          0 -> notifications = Adapters.nullable(Adapters.list(Adapters.obj(ReadAtAdapter))).fromJson(reader, customScalarAdapters)
          // ngpCurrentPlayer itself may be null, but when present its id is required by IdAdapter.
          1 -> currentPlayer = Adapters.nullable(Adapters.obj(IdAdapter)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AcknowledgeSuccess(
        notifications = notifications,
        currentPlayer = currentPlayer
      )
    }

    fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcknowledgeSuccess,
    ) {
      // Both names are always written, even when the list or the player is null, so the output has
      // the same keys whatever the values.
      writer.name("notifications")
      Adapters.nullable(Adapters.list(Adapters.obj(ReadAtAdapter))).toJson(writer, customScalarAdapters, value.notifications)

      writer.name("ngpCurrentPlayer")
      Adapters.nullable(Adapters.obj(IdAdapter)).toJson(writer, customScalarAdapters, value.currentPlayer)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcknowledgeSuccess,
    ) {
      writeValue(writer, customScalarAdapters, value)
    }
  }

  object AcceptErrorAdapter : JsonAdapter<SocialError> {
    /**
     * This adapter reads the same single field as DeveloperMessageAdapter but produces a
     * SocialError; AcknowledgeInvitationFieldsAdapter uses it for the broader error condition.
     */
    val fieldNames: List<String> = listOf("developerMessage")

    fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SocialError,
    ) {
      writer.name("developerMessage")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.developerMessage)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialError = readValue(reader, customScalarAdapters)

    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialError {
      var developerMessage: String? = null
      while(true) {
        when (reader.selectName(fieldNames)) {
          0 -> developerMessage = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There are no required fields, so an object without developerMessage still yields a
      // SocialError with a null message.
      return SocialError(
        developerMessage = developerMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SocialError,
    ) {
      writeValue(writer, customScalarAdapters, value)
    }
  }
}
