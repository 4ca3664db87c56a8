package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.f_2
import c6.g_2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.model.AccessToken
import com.netflix.nfgsdk.internal.graphql.data.model.AuthenticatedUser
import com.netflix.nfgsdk.internal.graphql.data.model.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.model.Profile
import com.netflix.nfgsdk.internal.graphql.data.model.ProfileSwitchData
import com.netflix.nfgsdk.internal.graphql.data.model.ProfileSwitchFailure
import com.netflix.nfgsdk.internal.graphql.data.model.ProfileSwitchResult
import com.netflix.nfgsdk.internal.graphql.data.model.ProfileSwitchSuccess
import com.netflix.nfgsdk.internal.graphql.data.type.GameTermination
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.GameTerminationAdapter

import y5.a_2
import y5.b_2
import y5.c_2
import y5.j_2

/**
 * Adapters for the profile switch response. In every read, the index from reader.g0 is the
 * position in that adapter's RESPONSE_NAMES. Reordering a list without also reordering its when
 * branches assigns values to the wrong fields.
 */
object ProfileSwitchAdapters {

  object TokenAdapter : a_2<AccessToken> {
    @JvmField
    val RESPONSE_NAMES = listOf("token")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): AccessToken {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: AccessToken) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: f_2, customScalarAdapters: CustomScalarAdapters): AccessToken {
      var token: kotlin.String? = null
      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> token = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // token is required. If the loop ends without index 0, the null goes to c_2.a with the field
      // name instead of into AccessToken.
      return AccessToken(
          token = token ?: c_2.a(reader, "token")
      )
    }

    fun write(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: AccessToken) {
      writer.name("token")
      b_2.a.toJson(writer, customScalarAdapters, value.token)
    }
  }

  object ProfileSwitchAdapter : a_2<ProfileSwitchData> {
    @JvmField
    val RESPONSE_NAMES = listOf("ngpProfileSwitch")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): ProfileSwitchData {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: ProfileSwitchData) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: f_2, customScalarAdapters: CustomScalarAdapters): ProfileSwitchData {
      var ngpProfileSwitch: ProfileSwitchResult? = null
      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> ngpProfileSwitch = b_2.b(b_2.c(ProfileSwitchResultAdapter, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ngpProfileSwitch has no fallback, so a response without it still yields ProfileSwitchData,
      // with a null result.
      return ProfileSwitchData(
          ngpProfileSwitch = ngpProfileSwitch
      )
    }

    fun write(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: ProfileSwitchData) {
      writer.name("ngpProfileSwitch")
      b_2.b(b_2.c(ProfileSwitchResultAdapter, true)).toJson(writer, customScalarAdapters, value.ngpProfileSwitch)
    }
  }

  object ValueAdapter : a_2<LocalizedString> {
    @JvmField
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): LocalizedString {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: LocalizedString) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: f_2, customScalarAdapters: CustomScalarAdapters): LocalizedString {
      var value: kotlin.String? = null
      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> value = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // value may stay null; LocalizedString is built either way.
      return LocalizedString(
          value = value
      )
    }

    fun write(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: LocalizedString) {
      writer.name("value")
      b_2.i.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Same shape as ProfileIdAdapter: both read one required "id" but build different model types,
   * so one cannot stand in for the other.
   */
  object SessionIdAdapter : a_2<AuthenticatedUser> {
    @JvmField
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): AuthenticatedUser {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: AuthenticatedUser) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: f_2, customScalarAdapters: CustomScalarAdapters): AuthenticatedUser {
      var id: kotlin.String? = null
      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AuthenticatedUser(
          id = id ?: c_2.a(reader, "id")
      )
    }

    fun write(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: AuthenticatedUser) {
      writer.name("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object ProfileIdAdapter : a_2<Profile> {
    @JvmField
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): Profile {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: Profile) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: f_2, customScalarAdapters: CustomScalarAdapters): Profile {
      var id: kotlin.String? = null
      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Profile(
          id = id ?: c_2.a(reader, "id")
      )
    }

    fun write(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: Profile) {
      writer.name("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object ProfileSwitchResultAdapter : a_2<ProfileSwitchResult> {
    @JvmField
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): ProfileSwitchResult {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: ProfileSwitchResult) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: f_2, customScalarAdapters: CustomScalarAdapters): ProfileSwitchResult {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename must be known before either fragment check. check throws IllegalStateException
      // when the loop ended without it.
      check(__typename != null) { "__typename was not found" }
      var asNGPProfileSwitchSuccess: ProfileSwitchSuccess? = null
      var asNGPProfileSwitchFailure: ProfileSwitchFailure? = null
      // Each fragment is tested in its own when, not as alternatives. Success, failure, both or
      // neither may be set, and a type matching neither leaves both null in the result.
      when {
        j_2.b(j_2.f("NGPProfileSwitchSuccess"), customScalarAdapters.c, __typename, customScalarAdapters.d, null) -> {
          // rewind so the fragment's fields are read from the start of the object
          reader.c()
          asNGPProfileSwitchSuccess = ProfileAdapter.read(reader, customScalarAdapters)
        }
      }
      when {
        j_2.b(j_2.f("NGPProfileSwitchFailure"), customScalarAdapters.c, __typename, customScalarAdapters.d, null) -> {
          // reader.c() again comes first, because the success branch may already have advanced the
          // reader through this object.
          reader.c()
          asNGPProfileSwitchFailure = ProfileSwitchErrorAdapter.read(reader, customScalarAdapters)
        }
      }
      return ProfileSwitchResult(
          __typename = __typename,
          success = asNGPProfileSwitchSuccess,
          failure = asNGPProfileSwitchFailure
      )
    }

    /**
     * __typename is written first. The fragment fields then go straight into the same object, not
     * under a field name of their own, and a null fragment writes nothing.
     */
    fun write(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: ProfileSwitchResult) {
      writer.name("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      val obj0 = value.success
      if (obj0 != null) {
        ProfileAdapter.write(writer, customScalarAdapters, obj0)
      }
      val obj1 = value.failure
      if (obj1 != null) {
        ProfileSwitchErrorAdapter.write(writer, customScalarAdapters, obj1)
      }
    }
  }

  object ProfileSwitchErrorAdapter : a_2<ProfileSwitchFailure> {
    @JvmField
    val RESPONSE_NAMES = listOf("reason","localizedString")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): ProfileSwitchFailure {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: ProfileSwitchFailure) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: f_2, customScalarAdapters: CustomScalarAdapters): ProfileSwitchFailure {
      var reason: GameTermination? = null
      var localizedString: LocalizedString? = null
      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> reason = GameTerminationAdapter.fromJson(reader, customScalarAdapters)
          // Only this nullable field is wrapped in b_2.b; reason uses GameTerminationAdapter
          // directly.
          1 -> localizedString = b_2.b(b_2.d(ValueAdapter, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // reason is required and goes to c_2.a when absent; localizedString may stay null.
      return ProfileSwitchFailure(
          reason = reason ?: c_2.a(reader, "reason"),
          localizedString = localizedString
      )
    }

    /**
     * Both names are always written, localizedString included when it is null.
     */
    fun write(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: ProfileSwitchFailure) {
      writer.name("reason")
      GameTerminationAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("localizedString")
      b_2.b(b_2.d(ValueAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.localizedString)
    }
  }

  object ProfileAdapter : a_2<ProfileSwitchSuccess> {
    @JvmField
    val RESPONSE_NAMES = listOf("accessToken", "ngpProfile", "ngpAuthenticatedUser")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): ProfileSwitchSuccess {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: ProfileSwitchSuccess) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: f_2, customScalarAdapters: CustomScalarAdapters): ProfileSwitchSuccess {
      var accessToken: AccessToken? = null
      var ngpProfile: Profile? = null
      var ngpAuthenticatedUser: AuthenticatedUser? = null
      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> accessToken = b_2.d(TokenAdapter, false, 1, null).fromJson(reader, customScalarAdapters)
          1 -> ngpProfile = b_2.d(ProfileIdAdapter, false, 1, null).fromJson(reader, customScalarAdapters)
          2 -> ngpAuthenticatedUser = b_2.b(b_2.d(SessionIdAdapter, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // accessToken and ngpProfile are required. ngpAuthenticatedUser may be null, and it alone is
      // wrapped in b_2.b, here and in write.
      return ProfileSwitchSuccess(
          accessToken = accessToken ?: c_2.a(reader, "accessToken"),
          ngpProfile = ngpProfile ?: c_2.a(reader, "ngpProfile"),
          ngpAuthenticatedUser = ngpAuthenticatedUser
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order. A null ngpAuthenticatedUser still has its name
     * written before its adapter is called.
     */
    fun write(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: ProfileSwitchSuccess) {
      writer.name("accessToken")
      b_2.d(TokenAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("ngpProfile")
      b_2.d(ProfileIdAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.ngpProfile)
      writer.name("ngpAuthenticatedUser")
      b_2.b(b_2.d(SessionIdAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.ngpAuthenticatedUser)
    }
  }
}
