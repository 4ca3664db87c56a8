package com.netflix.nfgsdk.internal.graphql.data.c

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.AccountQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.adapter.AccountPlayerSettingsAdapter
import y5.a_2
import y5.b_2
import y5.c_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
object AccountQueryAdapters {
  object Data : a_2<AccountQuery.AccountData> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("account")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        AccountQuery.AccountData {
      var account: AccountQuery.AccountInfo? = null

      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          // account may be absent from the response; it then stays null, since AccountData takes
          // it without any fallback.
          0 -> account = b_2.b(b_2.c(Account, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return AccountQuery.AccountData(
        account = account
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountQuery.AccountData
    ) {
      writer.name("account")
      b_2.b(b_2.c(Account, true)).toJson(writer, customScalarAdapters, value.account)
    }
  }

  object Account : a_2<AccountQuery.AccountInfo> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): AccountQuery.AccountInfo {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads the same object again from its start
      reader.c()
      val accountPlayerSettings = AccountPlayerSettingsAdapter.fromJson(reader,
          customScalarAdapters)

      // Unlike the token result, a missing __typename is only handled here, after the fragment has
      // already read the whole object.
      return AccountQuery.AccountInfo(
        __typename = __typename ?: c_2.a(reader, "__typename"),
        accountPlayerSettings = accountPlayerSettings
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountQuery.AccountInfo
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written flat into the account object after __typename, with no name of
      // their own, mirroring fromJson.
      AccountPlayerSettingsAdapter.toJson(writer, customScalarAdapters, value.accountPlayerSettings)
    }
  }
}
