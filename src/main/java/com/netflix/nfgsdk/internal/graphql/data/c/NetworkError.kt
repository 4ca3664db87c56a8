/*
 * Converts the JSON response of NgpPlayerPrivacyAddBlockMutation to and from its Data object,
 * whose single field is a result that can take one of four concrete types. PlayerBlockAdapter
 * reads Data and passes the result object to AddPlayerBlockAdapter through a buffered obj(true)
 * wrapper, which lets that adapter rewind. AddPlayerBlockAdapter reads __typename first. For each
 * of the four type names that matches, it rewinds and lets a small adapter read that type's fields
 * from the same object. Each check names a single distinct type, so at most one of the four inline
 * parts is set. Writing follows the same path, emitting __typename and then whichever parts are
 * present.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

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


/**
 * Contains JSON adapters for the [com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.Data] object.
 */
object NetworkError {
  object PlayerBlockAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.Data {
      // Stays null if the key is absent, and missingField then rejects the response because this
      // field is required.
      var ngpPlayerPrivacy_addPlayerBlock: com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.NgpPlayerPrivacy_addPlayerBlock? = null
      while (true) {
        // selectName skips keys that are not in FIELD_NAMES and returns -1 at the end of the
        // object, which leaves the loop through else.
        when (reader.selectName(com.netflix.nfgsdk.internal.graphql.data.c.NetworkError.PlayerBlockAdapter.FIELD_NAMES)) {
          // obj(true) buffers the whole result object so AddPlayerBlockAdapter can rewind over it
          // once for each matching type.
          0 -> ngpPlayerPrivacy_addPlayerBlock =
              com.netflix.nfgsdk.internal.graphql.data.c.NetworkError.AddPlayerBlockAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.Data(
              ngpPlayerPrivacy_addPlayerBlock = ngpPlayerPrivacy_addPlayerBlock ?: missingField(reader, "ngpPlayerPrivacy_addPlayerBlock")
          )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.Data
    ) {
      // Only the field name and value are written here; the caller has the outer object open, and
      // the obj(true) wrapper writes the braces of the nested result.
      writer.name("ngpPlayerPrivacy_addPlayerBlock")
      com.netflix.nfgsdk.internal.graphql.data.c.NetworkError.AddPlayerBlockAdapter.obj(true).toJson(writer, customScalarAdapters,
          value.ngpPlayerPrivacy_addPlayerBlock)
    }

    /**
     * The single when branch in fromJson is keyed by position 0 of this list.
     */
    val FIELD_NAMES: List<String> = listOf(
        "ngpPlayerPrivacy_addPlayerBlock"
    )
  }

  object AddPlayerBlockAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.NgpPlayerPrivacy_addPlayerBlock> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.NgpPlayerPrivacy_addPlayerBlock {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(com.netflix.nfgsdk.internal.graphql.data.c.NetworkError.AddPlayerBlockAdapter.FIELD_NAMES)) {
          // Other keys, such as description or blockedId, are skipped in this first pass and read
          // later after a rewind.
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every type check below depends on __typename, so a result without it fails here with
      // IllegalStateException rather than through missingField.
      val __typename = _typename ?: throw IllegalStateException("__typename was not found")

      // Only the fragments whose type condition matches __typename are read.
      var asNGPPlayerPrivacy_AddPlayerBlockSuccess: com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_AddPlayerBlockSuccess? = null

      // evaluate is true when __typename is among the listed possible types; with one name listed,
      // this is an exact match. For example, NGPPlayerPrivacy_AddPlayerBlockSuccess sets only the
      // success part and leaves the three error parts null.
      if (possibleTypes("NGPPlayerPrivacy_AddPlayerBlockSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first loop has already used up the object's keys, so the reader must rewind before
        // BlockedIdAdapter can find blockedId.
        reader.rewind()
        asNGPPlayerPrivacy_AddPlayerBlockSuccess =
            com.netflix.nfgsdk.internal.graphql.data.c.NetworkError.BlockedIdAdapter.fromJson(reader, customScalarAdapters)
      }

      var asNGPPlayerPrivacy_SelfPlayerBlockError: com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_SelfPlayerBlockError? = null

      // A __typename that matches none of the four names leaves all four parts null, and only
      // __typename is kept.
      if (possibleTypes("NGPPlayerPrivacy_SelfPlayerBlockError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        asNGPPlayerPrivacy_SelfPlayerBlockError =
            com.netflix.nfgsdk.internal.graphql.data.c.NetworkError.ErrorAdapter.fromJson(reader, customScalarAdapters)
      }

      var asNGPPlayerPrivacy_DuplicatePlayerBlockError: com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_DuplicatePlayerBlockError? = null

      // Example: __typename NGPPlayerPrivacy_DuplicatePlayerBlockError with description d matches
      // only this check, so DescriptionAdapter reads d after the rewind.
      if (possibleTypes("NGPPlayerPrivacy_DuplicatePlayerBlockError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        asNGPPlayerPrivacy_DuplicatePlayerBlockError =
            com.netflix.nfgsdk.internal.graphql.data.c.NetworkError.DescriptionAdapter.fromJson(reader, customScalarAdapters)
      }

      var asNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError: com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError? = null

      // The not-found error has its own adapter even though its only field is also description,
      // because each type maps to its own class.
      if (possibleTypes("NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        asNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError =
            com.netflix.nfgsdk.internal.graphql.data.c.NetworkError.ErrorDescriptionAdapter.fromJson(reader, customScalarAdapters)
      }


      // The result always carries __typename and at most one non-null inline part.
      return com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.NgpPlayerPrivacy_addPlayerBlock(
          __typename = __typename,
          onNGPPlayerPrivacy_AddPlayerBlockSuccess = asNGPPlayerPrivacy_AddPlayerBlockSuccess,
          onNGPPlayerPrivacy_SelfPlayerBlockError = asNGPPlayerPrivacy_SelfPlayerBlockError,
          onNGPPlayerPrivacy_DuplicatePlayerBlockError = asNGPPlayerPrivacy_DuplicatePlayerBlockError,
          onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError = asNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.NgpPlayerPrivacy_addPlayerBlock) {
      writer.name("__typename")
      // __typename is written first, so anything reading the output back sees the type before the
      // fields that depend on it.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null part writes nothing. fromJson sets at most one part, so a value it produced makes
      // at most one of these four lines write fields, all into the same object as __typename.
      value.onNGPPlayerPrivacy_AddPlayerBlockSuccess?.let { com.netflix.nfgsdk.internal.graphql.data.c.NetworkError.BlockedIdAdapter.toJson(writer, customScalarAdapters, it) }
      value.onNGPPlayerPrivacy_SelfPlayerBlockError?.let { com.netflix.nfgsdk.internal.graphql.data.c.NetworkError.ErrorAdapter.toJson(writer, customScalarAdapters, it) }
      value.onNGPPlayerPrivacy_DuplicatePlayerBlockError?.let { com.netflix.nfgsdk.internal.graphql.data.c.NetworkError.DescriptionAdapter.toJson(writer, customScalarAdapters, it) }
      value.onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError?.let { com.netflix.nfgsdk.internal.graphql.data.c.NetworkError.ErrorDescriptionAdapter.toJson(writer, customScalarAdapters, it) }
    }

    /**
     * This is the only key read before the type checks; the inline adapters read all other keys
     * after a rewind.
     */
    val FIELD_NAMES: List<String> = listOf(
        "__typename"
    )
  }

  /**
   * Reads the success case. blockedId uses NullableStringAdapter, so both a missing key and an
   * explicit null give null.
   */
  object BlockedIdAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_AddPlayerBlockSuccess> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_AddPlayerBlockSuccess {
      var blockedId: String? = null
      while (true) {
        when (reader.selectName(com.netflix.nfgsdk.internal.graphql.data.c.NetworkError.BlockedIdAdapter.FIELD_NAMES)) {
          0 -> blockedId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_AddPlayerBlockSuccess(
          blockedId = blockedId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_AddPlayerBlockSuccess) {
      writer.name("blockedId")
      // A null blockedId is written as an explicit JSON null rather than left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.blockedId)
    }

    val FIELD_NAMES: List<String> = listOf(
        "blockedId"
    )
  }

  /**
   * Reads the duplicate-block error. Its loop and output are the same as ErrorAdapter and
   * ErrorDescriptionAdapter; only the class it builds differs.
   */
  object DescriptionAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_DuplicatePlayerBlockError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_DuplicatePlayerBlockError {
      // A missing or null description leaves this null without failing, because the field is
      // optional.
      var description: String? = null
      while (true) {
        when (reader.selectName(com.netflix.nfgsdk.internal.graphql.data.c.NetworkError.DescriptionAdapter.FIELD_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_DuplicatePlayerBlockError(
          description = description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_DuplicatePlayerBlockError) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    val FIELD_NAMES: List<String> = listOf(
        "description"
    )
  }

  /**
   * Reads the player-not-found error when __typename is
   * NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError.
   */
  object ErrorDescriptionAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError {
      var description: String? = null
      while (true) {
        when (reader.selectName(com.netflix.nfgsdk.internal.graphql.data.c.NetworkError.ErrorDescriptionAdapter.FIELD_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError(
          description = description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError) {
      writer.name("description")
      // A null description is written as an explicit JSON null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    val FIELD_NAMES: List<String> = listOf(
        "description"
    )
  }

  /**
   * Reads the self-block error when __typename is NGPPlayerPrivacy_SelfPlayerBlockError.
   */
  object ErrorAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_SelfPlayerBlockError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_SelfPlayerBlockError {
      var description: String? = null
      while (true) {
        when (reader.selectName(com.netflix.nfgsdk.internal.graphql.data.c.NetworkError.ErrorAdapter.FIELD_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_SelfPlayerBlockError(
          description = description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation.OnNGPPlayerPrivacy_SelfPlayerBlockError) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    /**
     * Position 0 matches the single when branch; any other key in the object is skipped.
     */
    val FIELD_NAMES: List<String> = listOf(
        "description"
    )
  }
}
