/*
 * Reads and writes the response of the account-confirm signup operation, used here under the alias
 * SignupAccountConfirmOperation. Data holds one nullable NgpSignupAccountConfirm. That object
 * holds __typename, a nullable Account and the fields of a signup flow state fragment, while
 * Account holds __typename and the fields of an account fragment. Each fromJson first picks out
 * the keys it lists, then rewinds so that the fragment adapter reads the same object in full. Each
 * toJson writes the named keys first and lets the fragment adapter append its fields to the same
 * open object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.Sysconf as SignupAccountConfirmOperation
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields as AccountFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.MembershipResponseAdapter as AccountFragmentResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Adapters for the response objects of [SignupAccountConfirmOperation]
 */
public object SignupAccountConfirmResponseAdapter {
  /**
   * Adapter for object [SignupAccountConfirmOperation.Account]
   */
  public object Account : Adapter<SignupAccountConfirmOperation.Account> {
    /**
     * Only __typename is selected here; all other account fields come from the fragment after the
     * rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignupAccountConfirmOperation.Account {
      var typename: String? = null
      while (true) {
        // The loop ends at the first selectName result other than 0, which marks that no more
        // listed keys are left.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val accountFragment: AccountFragment =
          AccountFragmentResponseAdapter.MembershipAdapter.fromJson(reader, customScalarAdapters)
      // A missing "__typename" leaves typename null, so the value falls back to missingField called with
      // the reader and the field name.
      return SignupAccountConfirmOperation.Account(
        typename ?: missingField(reader, "__typename"),
        accountFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignupAccountConfirmOperation.Account
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written before this call, so the fragment's fields land in the same object as
      // __typename, matching how fromJson read them.
      AccountFragmentResponseAdapter.MembershipAdapter.toJson(writer, customScalarAdapters, value.accountFields)
    }
  }

  /**
   * Adapter for object [SignupAccountConfirmOperation.Data]
   */
  public object Data : Adapter<SignupAccountConfirmOperation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ngpSignupAccountConfirm")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignupAccountConfirmOperation.Data {
      var ngpSignupAccountConfirm: SignupAccountConfirmOperation.NgpSignupAccountConfirm? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that the rewind inside NgpSignupAccountConfirm
          // can replay it, and nullable() turns a JSON null into a null field. An absent key also
          // leaves the field null, because no missingField check is made here. For example, both
          // {} and {"ngpSignupAccountConfirm": null} give Data(null).
          0 -> ngpSignupAccountConfirm =
              NgpSignupAccountConfirm.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SignupAccountConfirmOperation.Data(
        ngpSignupAccountConfirm
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignupAccountConfirmOperation.Data
    ) {
      writer.name("ngpSignupAccountConfirm")
      NgpSignupAccountConfirm.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpSignupAccountConfirm)
    }
  }

  /**
   * Adapter for object [SignupAccountConfirmOperation.NgpSignupAccountConfirm]
   */
  public object NgpSignupAccountConfirm : Adapter<SignupAccountConfirmOperation.NgpSignupAccountConfirm> {
    /**
     * Keys are matched by their position in this list: index 0 is __typename and index 1 is
     * account.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignupAccountConfirmOperation.NgpSignupAccountConfirm {
      var typename: String? = null
      var account: SignupAccountConfirmOperation.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The account is optional, so a null or absent account leaves the field null. The
          // buffered read is what lets Account.fromJson rewind within it.
          1 -> account = Account.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // The flow state is required and is read from the whole object, whichever keys the loop
      // above matched.
      val signupFlowState: SignupFlowState =
          SignupFlowStateAdapter.FlowAdapter.read(reader, customScalarAdapters)
      return SignupAccountConfirmOperation.NgpSignupAccountConfirm(
        typename ?: missingField(reader, "__typename"),
        account,
        signupFlowState
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignupAccountConfirmOperation.NgpSignupAccountConfirm
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("account")
      Account.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.account)
      // The flow state fragment appends its fields after account, inside the object that obj(true)
      // opened for this value.
      SignupFlowStateAdapter.FlowAdapter.write(writer, customScalarAdapters, value.signupFlowState)
    }
  }
}
