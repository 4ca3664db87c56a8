/*
 * Converts the RefreshAccountQuery response between JSON and its Kotlin model. Data holds one
 * nullable account. Account reads __typename and then passes the same JSON object to
 * AccountPlayerSettingsAdapter, which fills accountFields. Data wraps Account in obj(true), which
 * buffers the account object so that Account's rewind can return to its start. toJson writes the
 * same fields back, with the fragment's fields written flat into the account object.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.RefreshAccountQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.MembershipResponseAdapter.MembershipAdapter as AccountPlayerSettingsAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
object AccountQueryAdapters {
  object Data : Adapter<RefreshAccountQuery.Data> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("account")

    /**
     * Both a JSON null and an absent "account" key leave account as null, so the result can hold
     * no account without any error being raised.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RefreshAccountQuery.Data {
      var account: RefreshAccountQuery.Account? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null. obj(true) buffers the object, which the rewind
          // in Account.fromJson depends on.
          0 -> account = Account.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return RefreshAccountQuery.Data(
        account = account
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RefreshAccountQuery.Data
    ) {
      writer.name("account")
      Account.obj(true).nullable().toJson(writer, customScalarAdapters, value.account)
    }
  }

  object Account : Adapter<RefreshAccountQuery.Account> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Only __typename is taken in this pass. The remaining account fields are read by the fragment
     * adapter after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshAccountQuery.Account {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads the same object again from its start
      reader.rewind()
      val accountPlayerSettings = AccountPlayerSettingsAdapter.fromJson(reader,
          customScalarAdapters)

      // If __typename is absent, missingField throws, so no Account is built without a type name.
      return RefreshAccountQuery.Account(
        __typename = __typename ?: missingField(reader, "__typename"),
        accountFields = accountPlayerSettings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RefreshAccountQuery.Account
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No field name is written before the fragment, so its fields land in the same account
      // object, next to __typename.
      AccountPlayerSettingsAdapter.toJson(writer, customScalarAdapters, value.accountFields)
    }
  }
}
