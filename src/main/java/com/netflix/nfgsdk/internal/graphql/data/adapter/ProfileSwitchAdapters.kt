/*
 * Converts the JSON response of ProfileSwitchMutation to and from its Kotlin data classes, with
 * one adapter object per response type. ProfileSwitchAdapter reads the top-level ngpProfileSwitch
 * field through ProfileSwitchResultAdapter. That adapter reads __typename first, then rewinds the
 * buffered object so ProfileAdapter or ProfileSwitchErrorAdapter can read the matching fragment's
 * fields, and those call the leaf adapters for the token, ids and localized text. Every read
 * follows one pattern: loop over keys with selectName against RESPONSE_NAMES, keep the last value
 * seen for each key, then raise an error for required fields left unset.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.ProfileSwitchMutation.AccessToken
import com.netflix.nfgsdk.internal.graphql.data.ProfileSwitchMutation.NgpAuthenticatedUser as AuthenticatedUser
import com.netflix.nfgsdk.internal.graphql.data.ProfileSwitchMutation.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.ProfileSwitchMutation.NgpProfile as Profile
import com.netflix.nfgsdk.internal.graphql.data.ProfileSwitchMutation.Data as ProfileSwitchData
import com.netflix.nfgsdk.internal.graphql.data.ProfileSwitchMutation.OnNGPProfileSwitchFailure as ProfileSwitchFailure
import com.netflix.nfgsdk.internal.graphql.data.ProfileSwitchMutation.NgpProfileSwitch as ProfileSwitchResult
import com.netflix.nfgsdk.internal.graphql.data.ProfileSwitchMutation.OnNGPProfileSwitchSuccess as ProfileSwitchSuccess
import com.netflix.nfgsdk.internal.graphql.data.type.GameTermination
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.GameTerminationAdapter


object ProfileSwitchAdapters {

  /**
   * Maps an object holding one required token string; read expects the reader to be inside the
   * object already, which the obj() wrapping used by callers arranges.
   */
  object TokenAdapter : Adapter<AccessToken> {
    @JvmField
    val RESPONSE_NAMES = listOf("token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessToken {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessToken) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessToken {
      var token: kotlin.String? = null
      while (true) {
        // selectName yields the position of the next key found in RESPONSE_NAMES, and any other
        // result ends the loop; a repeated token key simply overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If no token key was read, missingField raises instead of building an AccessToken with a
      // null token.
      return AccessToken(
          token = token ?: missingField(reader, "token")
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessToken) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  /**
   * Top-level Data adapter; ngpProfileSwitch is nullable, so both a missing key and an explicit
   * JSON null yield Data with a null field rather than an error.
   */
  object ProfileSwitchAdapter : Adapter<ProfileSwitchData> {
    @JvmField
    val RESPONSE_NAMES = listOf("ngpProfileSwitch")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileSwitchData {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileSwitchData) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileSwitchData {
      var ngpProfileSwitch: ProfileSwitchResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object, which is what lets
          // ProfileSwitchResultAdapter.read call reader.rewind() after reading __typename.
          0 -> ngpProfileSwitch = ProfileSwitchResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileSwitchData(
          ngpProfileSwitch = ngpProfileSwitch
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileSwitchData) {
      writer.name("ngpProfileSwitch")
      // The key is written even when the value is null, so the output always contains
      // ngpProfileSwitch, possibly as JSON null.
      ProfileSwitchResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpProfileSwitch)
    }
  }

  /**
   * Maps the localized text object; value is optional, so an absent key or a JSON null leaves it
   * null without calling missingField.
   */
  object ValueAdapter : Adapter<LocalizedString> {
    @JvmField
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedString {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedString) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedString {
      var value: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LocalizedString(
          value = value
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedString) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads the authenticated-user object, whose id is required once the object itself is present;
   * it has the same shape as ProfileIdAdapter but builds a different type.
   */
  object SessionIdAdapter : Adapter<AuthenticatedUser> {
    @JvmField
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthenticatedUser {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthenticatedUser) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthenticatedUser {
      var id: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AuthenticatedUser(
          id = id ?: missingField(reader, "id")
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthenticatedUser) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Same id-only shape as SessionIdAdapter but produces the profile type; the enclosing
   * ProfileAdapter treats this whole object as required.
   */
  object ProfileIdAdapter : Adapter<Profile> {
    @JvmField
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Profile {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Profile {
      var id: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Profile(
          id = id ?: missingField(reader, "id")
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the polymorphic switch result: once __typename is known, each fragment whose type
   * condition matches is read again from the same object.
   */
  object ProfileSwitchResultAdapter : Adapter<ProfileSwitchResult> {
    @JvmField
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileSwitchResult {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileSwitchResult) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileSwitchResult {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename neither fragment can be chosen, so check throws IllegalStateException
      // rather than returning an empty result.
      check(__typename != null) { "__typename was not found" }
      var asNGPProfileSwitchSuccess: ProfileSwitchSuccess? = null
      var asNGPProfileSwitchFailure: ProfileSwitchFailure? = null
      // The two when blocks are independent and driven only by __typename. For example,
      // NGPProfileSwitchFailure skips the success block, rewinds, reads reason and
      // localizedString, and leaves onNGPProfileSwitchSuccess null. A typename matching neither
      // block leaves both fragments null.
      when {
        possibleTypes("NGPProfileSwitchSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null) -> {
          // rewind so the fragment's fields are read from the start of the object
          reader.rewind()
          asNGPProfileSwitchSuccess = ProfileAdapter.read(reader, customScalarAdapters)
        }
      }
      when {
        possibleTypes("NGPProfileSwitchFailure").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null) -> {
          // reader.rewind() again comes first, because the success branch may already have advanced the
          // reader through this object.
          reader.rewind()
          asNGPProfileSwitchFailure = ProfileSwitchErrorAdapter.read(reader, customScalarAdapters)
        }
      }
      // The typename is kept even when no fragment matched, so the result still records which type
      // the JSON named.
      return ProfileSwitchResult(
          __typename = __typename,
          onNGPProfileSwitchSuccess = asNGPProfileSwitchSuccess,
          onNGPProfileSwitchFailure = asNGPProfileSwitchFailure
      )
    }

    /**
     * Fragment fields are written into the same object right after __typename, with no nested key,
     * which mirrors how read takes them from that one object.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileSwitchResult) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val obj0 = value.onNGPProfileSwitchSuccess
      if (obj0 != null) {
        ProfileAdapter.write(writer, customScalarAdapters, obj0)
      }
      val obj1 = value.onNGPProfileSwitchFailure
      if (obj1 != null) {
        ProfileSwitchErrorAdapter.write(writer, customScalarAdapters, obj1)
      }
    }
  }

  /**
   * Reads the failure fragment: reason is required and decoded by GameTerminationAdapter, while
   * localizedString may be absent or null.
   */
  object ProfileSwitchErrorAdapter : Adapter<ProfileSwitchFailure> {
    @JvmField
    val RESPONSE_NAMES = listOf("reason","localizedString")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileSwitchFailure {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileSwitchFailure) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileSwitchFailure {
      var reason: GameTermination? = null
      var localizedString: LocalizedString? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reason = GameTerminationAdapter.fromJson(reader, customScalarAdapters)
          // localizedString is a nested object, so ValueAdapter is wrapped in obj() for its braces
          // and in nullable() to accept a JSON null.
          1 -> localizedString = ValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileSwitchFailure(
          reason = reason ?: missingField(reader, "reason"),
          localizedString = localizedString
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileSwitchFailure) {
      writer.name("reason")
      GameTerminationAdapter.toJson(writer, customScalarAdapters, value.reason)
      // Both keys are always written, and a null localizedString becomes JSON null.
      writer.name("localizedString")
      ValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedString)
    }
  }

  /**
   * Reads the success fragment; accessToken and ngpProfile are required and ngpAuthenticatedUser
   * is optional.
   */
  object ProfileAdapter : Adapter<ProfileSwitchSuccess> {
    @JvmField
    val RESPONSE_NAMES = listOf("accessToken", "ngpProfile", "ngpAuthenticatedUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileSwitchSuccess {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileSwitchSuccess) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileSwitchSuccess {
      var accessToken: AccessToken? = null
      var ngpProfile: Profile? = null
      var ngpAuthenticatedUser: AuthenticatedUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Of the three nested objects, only ngpAuthenticatedUser is wrapped in nullable(), so it
          // is the only one that accepts JSON null.
          0 -> accessToken = TokenAdapter.obj().fromJson(reader, customScalarAdapters)
          1 -> ngpProfile = ProfileIdAdapter.obj().fromJson(reader, customScalarAdapters)
          2 -> ngpAuthenticatedUser = SessionIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The missingField calls run left to right and the first one throws, so accessToken is
      // reported when both required keys are absent.
      return ProfileSwitchSuccess(
          accessToken = accessToken ?: missingField(reader, "accessToken"),
          ngpProfile = ngpProfile ?: missingField(reader, "ngpProfile"),
          ngpAuthenticatedUser = ngpAuthenticatedUser
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileSwitchSuccess) {
      writer.name("accessToken")
      TokenAdapter.obj().toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("ngpProfile")
      ProfileIdAdapter.obj().toJson(writer, customScalarAdapters, value.ngpProfile)
      writer.name("ngpAuthenticatedUser")
      // This key is written even when the user is null, so write always emits all three keys.
      SessionIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ngpAuthenticatedUser)
    }
  }
}
