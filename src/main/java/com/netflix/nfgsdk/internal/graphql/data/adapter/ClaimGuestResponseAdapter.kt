/*
 * Converts the claim-guest mutation result between JSON and NgpPlayerClaimGuestMutation objects.
 * Data reads its one result field through a buffered, nullable wrapper around
 * Ngpplayer_claimGuest. Ngpplayer_claimGuest reads __typename first. Then, for every branch type
 * name that equals it, it rewinds the buffered object and lets Message read the message key.
 * Writing goes the other way: __typename, then the message of the first non-null branch, in one
 * flat object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerClaimGuestMutation

/**
 * Adapters for the claim-guest result. Its payload is split by __typename into five branches, each
 * carrying only a message.
 */
public object ClaimGuestResponseAdapter {
  public object Data : Adapter<NgpPlayerClaimGuestMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpplayer_claimGuest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayerClaimGuestMutation.Data {
      var ngpplayer_claimGuest: NgpPlayerClaimGuestMutation.Ngpplayer_claimGuest? = null
      while (true) {
        // selectName gives the index of the next key found in RESPONSE_NAMES; any other result
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object so Ngpplayer_claimGuest can rewind it, and
          // nullable() turns a JSON null into a null result.
          0 -> ngpplayer_claimGuest = Ngpplayer_claimGuest.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result is nullable, so a missing or null field gives Data with null.
      return NgpPlayerClaimGuestMutation.Data(ngpplayer_claimGuest)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: NgpPlayerClaimGuestMutation.Data) {
      writer.name("ngpplayer_claimGuest")
      // A null result is written as JSON null; otherwise an object with __typename and at most one
      // message.
      Ngpplayer_claimGuest.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpplayer_claimGuest)
    }
  }

  public object Ngpplayer_claimGuest : Adapter<NgpPlayerClaimGuestMutation.Ngpplayer_claimGuest> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpPlayerClaimGuestMutation.Ngpplayer_claimGuest {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so past this line __typename is a non-null String, which matches()
      // and the constructor below rely on.
      if (__typename == null) missingField(reader, "__typename")

      // Each branch is read again from the start of the object when __typename matches it.
      fun matches(type: String): Boolean = possibleTypes(type).evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)

      // Without rewind, Message would start where the __typename loop stopped instead of at the
      // object's first key.
      fun message(): String {
        reader.rewind()
        return Message.fromJson(reader, customScalarAdapters)
      }

      // Each type is tested on its own, so a branch is non-null only when its name equals
      // __typename. For example, __typename "NGPPlayer_GuestPlayerNotFound" gives notFound its
      // message and leaves the other four null. An unlisted typename leaves all five null.
      val success = if (matches("NGPPlayer_ClaimGuestSuccess")) NgpPlayerClaimGuestMutation.OnNGPPlayer_ClaimGuestSuccess(message()) else null
      val notFound = if (matches("NGPPlayer_GuestPlayerNotFound")) NgpPlayerClaimGuestMutation.OnNGPPlayer_GuestPlayerNotFound(message()) else null
      val registered = if (matches("NGPPlayer_GuestPlayerIsRegisteredMember")) NgpPlayerClaimGuestMutation.OnNGPPlayer_GuestPlayerIsRegisteredMember(message()) else null
      val currentIsGuest = if (matches("NGPPlayer_CurrentPlayerIsAGuestError")) NgpPlayerClaimGuestMutation.OnNGPPlayer_CurrentPlayerIsAGuestError(message()) else null
      val error = if (matches("NGPPlayer_ClaimGuestError")) NgpPlayerClaimGuestMutation.OnNGPPlayer_ClaimGuestError(message()) else null

      // __typename is kept even when no branch matched, so toJson can still write it.
      return NgpPlayerClaimGuestMutation.Ngpplayer_claimGuest(__typename, success, notFound, registered, currentIsGuest, error)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: NgpPlayerClaimGuestMutation.Ngpplayer_claimGuest) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The order of this chain decides which message is written if more than one branch is set;
      // with none set, message is null.
      val message = value.onNGPPlayer_ClaimGuestSuccess?.message ?: value.onNGPPlayer_GuestPlayerNotFound?.message
          ?: value.onNGPPlayer_GuestPlayerIsRegisteredMember?.message
          ?: value.onNGPPlayer_CurrentPlayerIsAGuestError?.message ?: value.onNGPPlayer_ClaimGuestError?.message
      // Message.toJson adds "message" to the object already open for __typename, so no nested
      // object is written.
      if (message != null) Message.toJson(writer, customScalarAdapters, message)
    }
  }

  /** Reads the message every branch selects; it is required on each of them. */
  public object Message : Adapter<String> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws here, so a single matched branch without a message fails the whole
      // claim result.
      if (message == null) missingField(reader, "message")
      return message
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: String) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value)
    }
  }
}
