/*
 * Reads and writes the response of the guest-account signup mutation, used here under the alias
 * SignupGuestAccountOperation. The nesting runs from Data to a nullable NgpSignupGuestAccount to a
 * nullable Account. The inner two objects each combine a selected __typename with fields read by a
 * fragment adapter: the signup flow state at the middle level and the account fields at the
 * innermost. Reading selects the listed keys, rewinds, and then lets the fragment re-read the
 * object. Writing emits the named keys and then the fragment's fields into the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupCreateGuestAccountMutation as SignupGuestAccountOperation
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields as AccountFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.MembershipResponseAdapter as AccountFragmentResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateAdapter


/**
 * Adapters for the response objects of [SignupGuestAccountOperation]
 */
public object SignupGuestAccountResponseAdapter {
  /**
   * Adapter for object [SignupGuestAccountOperation.Account]
   */
  public object Account : Adapter<SignupGuestAccountOperation.Account> {
    /**
     * Only __typename is selected; the fragment reads the rest of the account after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignupGuestAccountOperation.Account {
      var typename: String? = null
      while (true) {
        // Any selectName result other than 0 ends the loop, so an object with no __typename key
        // leaves typename null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val accountFragment: AccountFragment =
          AccountFragmentResponseAdapter.MembershipAdapter.fromJson(reader, customScalarAdapters)
      // A missing __typename is passed to missingField together with the reader, while the account
      // fragment result is used as read.
      return SignupGuestAccountOperation.Account(
        typename ?: missingField(reader, "__typename"),
        accountFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignupGuestAccountOperation.Account
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The fragment writes its fields without a key of its own, so they share one JSON object
      // with __typename.
      AccountFragmentResponseAdapter.MembershipAdapter.toJson(writer, customScalarAdapters, value.accountFields)
    }
  }

  /**
   * Adapter for object [SignupGuestAccountOperation.Data]
   */
  public object Data : Adapter<SignupGuestAccountOperation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpSignupGuestAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignupGuestAccountOperation.Data {
      var ngpSignupGuestAccount: SignupGuestAccountOperation.NgpSignupGuestAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which the rewind in NgpSignupGuestAccount relies
          // on. Both a JSON null and an absent key leave ngpSignupGuestAccount null, e.g.
          // {"ngpSignupGuestAccount": null} gives Data(null).
          0 -> ngpSignupGuestAccount =
              NgpSignupGuestAccount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SignupGuestAccountOperation.Data(
        ngpSignupGuestAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignupGuestAccountOperation.Data
    ) {
      writer.name("ngpSignupGuestAccount")
      NgpSignupGuestAccount.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.ngpSignupGuestAccount)
    }
  }

  /**
   * Adapter for object [SignupGuestAccountOperation.NgpSignupGuestAccount]
   */
  public object NgpSignupGuestAccount : Adapter<SignupGuestAccountOperation.NgpSignupGuestAccount> {
    /**
     * The index that selectName returns refers to this list, so reordering it would change which
     * branch reads each key.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignupGuestAccountOperation.NgpSignupGuestAccount {
      var typename: String? = null
      var account: SignupGuestAccountOperation.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The account is nullable here, and reading it buffered lets Account.fromJson rewind
          // inside it.
          1 -> account = Account.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // The flow state is always read, after the rewind, from the same object the loop walked
      // through.
      val signupFlowState: SignupFlowState =
          SignupFlowStateAdapter.FlowAdapter.read(reader, customScalarAdapters)
      return SignupGuestAccountOperation.NgpSignupGuestAccount(
        typename ?: missingField(reader, "__typename"),
        account,
        signupFlowState
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignupGuestAccountOperation.NgpSignupGuestAccount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("account")
      Account.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.account)
      // The flow state fields follow account inside the object that obj(true) opened around this
      // value.
      SignupFlowStateAdapter.FlowAdapter.write(writer, customScalarAdapters, value.signupFlowState)
    }
  }
}
