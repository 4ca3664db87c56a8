/*
 * Converts the NgpPublicUsersQuery response between JSON and its Kotlin model classes, with one
 * adapter object per model type, each holding a fromJson/toJson pair. Data reads the
 * ngpPublicUsers list and passes each element to NgpPublicUser. NgpPublicUser reads __typename
 * first, then rewinds and hands the same object to each fragment adapter whose type condition
 * matches. The fragment adapters in turn read nested PublicIdentity, Handle and
 * localized-description objects. Each fromJson collects values into local vars by their
 * RESPONSE_NAMES index and builds the model only after its loop ends, so a name's position in
 * RESPONSE_NAMES must match its when branch.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonReader as ResponseReader
import com.apollographql.apollo.api.json.JsonWriter as ResponseWriter

import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.Adapter as JsonAdapter

object NgpPublicUsersQueryResponseAdapter {
  /**
   * Top-level adapter for the query's data object; only the list elements below are read buffered,
   * not this object itself.
   */
  object Data : JsonAdapter<com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.Data> {
    /**
     * selectName returns positions in this list, and the when branches match on those positions;
     * reordering the list without also changing the branches would put values into the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("ngpPublicUsers")

    override fun fromJson(reader: ResponseReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.Data {
      // Stays null when the key is absent, so a response without ngpPublicUsers yields Data(null)
      // rather than an error.
      var ngpPublicUsers: List<com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.NgpPublicUser?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so that NgpPublicUser.fromJson can rewind it. The inner
          // nullable() admits null entries and the outer one a null list, so [null, {...}] gives a
          // two-element list whose first entry is null.
          0 -> ngpPublicUsers =
              NgpPublicUser.obj(true).nullable().list().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }

      return com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.Data(
        ngpPublicUsers
      )
    }

    override fun toJson(
      writer: ResponseWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.Data
    ) {
      writer.name("ngpPublicUsers")
      // Mirrors the adapter chain used in fromJson, writing a null list or null entries as JSON
      // null.
      NgpPublicUser.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.ngpPublicUsers)
    }
  }

  object Handle : JsonAdapter<com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.Handle> {
    val RESPONSE_NAMES: List<String> = listOf("fullHandle")

    override fun fromJson(reader: ResponseReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.Handle {
      var fullHandle: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // fullHandle is optional: an absent key or a JSON null both leave it null, and no
          // missingField check follows.
          0 -> fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.Handle(
        fullHandle
      )
    }

    override fun toJson(
      writer: ResponseWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.Handle
    ) {
      // The key is written even when fullHandle is null, with JSON null as its value.
      writer.name("fullHandle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)
    }
  }

  /**
   * Backs the localizedDescription of OnNGPPublicUserNotFoundError. It reads the same shape as
   * LookupErrorLocalizedDescription but builds the separate LocalizedDescription model, so the two
   * adapters are not interchangeable.
   */
  object NotFoundErrorLocalizedDescription :
      JsonAdapter<com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.LocalizedDescription> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: ResponseReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.LocalizedDescription {
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.LocalizedDescription(
        value
      )
    }

    override fun toJson(
      writer: ResponseWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.LocalizedDescription
    ) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads the same way as NotFoundErrorLocalizedDescription but builds LocalizedDescription1, the
   * type that OnNGPPublicUserLookupError holds.
   */
  object LookupErrorLocalizedDescription :
      JsonAdapter<com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.LocalizedDescription1> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: ResponseReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.LocalizedDescription1 {
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.LocalizedDescription1(
        value
      )
    }

    override fun toJson(
      writer: ResponseWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.LocalizedDescription1
    ) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads a list element whose concrete kind is known only from __typename. Of the model's three
   * fragment fields, only those whose type matches are filled, and the rest stay null.
   */
  object NgpPublicUser : JsonAdapter<com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.NgpPublicUser> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: ResponseReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.NgpPublicUser {
      var __typename: String? = null

      // This first pass looks only for __typename; the remaining fields are read later by the
      // fragment adapters over the rewound object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the other adapters, this one does not use missingField: an element without
      // __typename fails with IllegalStateException before any fragment is tried.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each matching fragment re-reads the object from its start
      var onNGPPublicUser: com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.OnNGPPublicUser? = null
      // evaluate checks __typename against the listed type. For example, __typename
      // "NGPPublicUser" fills only onNGPPublicUser and leaves both error fragments null.
      if (possibleTypes("NGPPublicUser").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding returns to the start of the buffered object, so the fragment adapter sees
        // every field, including ones the first pass already went past. This depends on the
        // buffering requested by obj(true) in Data.
        reader.rewind()
        onNGPPublicUser = OnNGPPublicUser.fromJson(reader, customScalarAdapters)
      }

      var onNGPPublicUserNotFoundError:
          com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.OnNGPPublicUserNotFoundError? = null
      if (possibleTypes("NGPPublicUserNotFoundError").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each branch rewinds on its own, so the order of the three checks does not change which
        // fragments get filled.
        reader.rewind()
        onNGPPublicUserNotFoundError = OnNGPPublicUserNotFoundError.fromJson(reader, customScalarAdapters)
      }

      var onNGPPublicUserLookupError:
          com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.OnNGPPublicUserLookupError? = null
      if (possibleTypes("NGPPublicUserLookupError").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNGPPublicUserLookupError = OnNGPPublicUserLookupError.fromJson(reader, customScalarAdapters)
      }

      // __typename is kept alongside the fragments, so callers can still tell which kind arrived
      // when no fragment matched; an unknown type name yields three null fragments.
      return com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.NgpPublicUser(
        __typename,
        onNGPPublicUser,
        onNGPPublicUserNotFoundError,
        onNGPPublicUserLookupError
      )
    }

    override fun toJson(
      writer: ResponseWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.NgpPublicUser
    ) {
      // The fragment adapters below write their fields straight into this same object, with no
      // begin/end of their own, so the output is one flat object rather than nested ones.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onNGPPublicUser != null) {
        OnNGPPublicUser.toJson(writer, customScalarAdapters, value.onNGPPublicUser!!)
      }
      if (value.onNGPPublicUserNotFoundError != null) {
        OnNGPPublicUserNotFoundError.toJson(writer, customScalarAdapters, value.onNGPPublicUserNotFoundError!!)
      }
      if (value.onNGPPublicUserLookupError != null) {
        OnNGPPublicUserLookupError.toJson(writer, customScalarAdapters, value.onNGPPublicUserLookupError!!)
      }
    }
  }

  object OnNGPPublicUser : JsonAdapter<com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.OnNGPPublicUser> {
    val RESPONSE_NAMES: List<String> = listOf("id", "publicIdentity")

    override fun fromJson(reader: ResponseReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.OnNGPPublicUser {
      var id: String? = null
      var publicIdentity: com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.PublicIdentity? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Accepts JSON null or an object; an object is read by PublicIdentity inside its own
          // begin/end pair.
          1 -> publicIdentity =
              PublicIdentity.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id aborts the whole element through missingField, while publicIdentity may stay
      // null without error.
      return com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.OnNGPPublicUser(
        id ?: missingField(reader, "id"),
        publicIdentity
      )
    }

    override fun toJson(
      writer: ResponseWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.OnNGPPublicUser
    ) {
      writer.name("id")
      // id is written with the non-null string adapter, matching the required check in fromJson.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("publicIdentity")
      PublicIdentity.obj().nullable().toJson(writer, customScalarAdapters,
          value.publicIdentity)
    }
  }

  object OnNGPPublicUserLookupError :
      JsonAdapter<com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.OnNGPPublicUserLookupError> {
    /**
     * Indexes 0 to 2 match the when branches below; __typename and userId are required, while
     * localizedDescription is optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "userId", "localizedDescription")

    override fun fromJson(reader: ResponseReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.OnNGPPublicUserLookupError {
      var __typename: String? = null
      var userId: String? = null
      var localizedDescription:
          com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.LocalizedDescription1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> localizedDescription =
              LookupErrorLocalizedDescription.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }

      // Both required strings go through missingField, so an error object that lacks userId fails
      // even though its __typename matched.
      return com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.OnNGPPublicUserLookupError(
        __typename ?: missingField(reader, "__typename"),
        userId ?: missingField(reader, "userId"),
        localizedDescription
      )
    }

    override fun toJson(
      writer: ResponseWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.OnNGPPublicUserLookupError
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("localizedDescription")
      // Writes JSON null when localizedDescription is null, so the key is still present in the
      // output.
      LookupErrorLocalizedDescription.obj().nullable().toJson(writer, customScalarAdapters,
          value.localizedDescription)
    }
  }

  object OnNGPPublicUserNotFoundError :
      JsonAdapter<com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.OnNGPPublicUserNotFoundError> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "userId", "localizedDescription")

    override fun fromJson(reader: ResponseReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.OnNGPPublicUserNotFoundError {
      var __typename: String? = null
      var userId: String? = null
      var localizedDescription:
          com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.LocalizedDescription? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> localizedDescription =
              NotFoundErrorLocalizedDescription.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }

      // Uses the same required/optional split as the lookup error: __typename and userId must be
      // present, and localizedDescription may be null and is read with the NotFound description
      // adapter.
      return com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.OnNGPPublicUserNotFoundError(
        __typename ?: missingField(reader, "__typename"),
        userId ?: missingField(reader, "userId"),
        localizedDescription
      )
    }

    override fun toJson(
      writer: ResponseWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.OnNGPPublicUserNotFoundError
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("localizedDescription")
      NotFoundErrorLocalizedDescription.obj().nullable().toJson(writer,
          customScalarAdapters, value.localizedDescription)
    }
  }

  object PublicIdentity : JsonAdapter<com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.PublicIdentity> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "handle")

    override fun fromJson(reader: ResponseReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.PublicIdentity {
      var __typename: String? = null
      var handle: com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.Handle? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> handle = Handle.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is required here, while handle may be absent or null, in which case no Handle
      // is built.
      return com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.PublicIdentity(
        __typename ?: missingField(reader, "__typename"),
        handle
      )
    }

    override fun toJson(
      writer: ResponseWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.netflix.nfgsdk.internal.graphql.data.NgpPublicUsersQuery.PublicIdentity
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("handle")
      // handle is written as a nested object, or as JSON null, through Handle, mirroring fromJson.
      Handle.obj().nullable().toJson(writer, customScalarAdapters, value.handle)
    }
  }
}
