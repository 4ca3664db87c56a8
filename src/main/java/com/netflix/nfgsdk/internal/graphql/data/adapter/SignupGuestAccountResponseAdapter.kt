package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.f_2
import c6.g_2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.SignupGuestAccountOperation
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFragmentResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateResponseAdapter

import y5.a_2
import y5.b_2
import y5.c_2

/**
 * Adapters for the response objects of [SignupGuestAccountOperation]
 */
public object SignupGuestAccountResponseAdapter {
  /**
   * Adapter for object [SignupGuestAccountOperation.Account]
   */
  public object Account : a_2<SignupGuestAccountOperation.Account> {
    /**
     * Indices in this list are the branch numbers in fromJson; only "__typename" is read here, and
     * the other fields are left to the fragment adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        SignupGuestAccountOperation.Account {
      var typename: String? = null
      // The loop ends on any result outside the list; a repeated "__typename" overwrites the
      // earlier value.
      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.c()
      val accountFragment: AccountFragment =
          AccountFragmentResponseAdapter.AccountFragment.fromJson(reader, customScalarAdapters)
      // A missing "__typename" leaves typename null, so the value comes from c_2.a with the reader
      // and the field name.
      return SignupGuestAccountOperation.Account(
        typename ?: c_2.a(reader, "__typename"),
        accountFragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignupGuestAccountOperation.Account
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.typename)
      // The fragment writes its fields into this same object after "__typename", with no key of
      // its own.
      AccountFragmentResponseAdapter.AccountFragment.toJson(writer, customScalarAdapters, value.accountFragment)
    }
  }

  /**
   * Adapter for object [SignupGuestAccountOperation.Data]
   */
  public object Data : a_2<SignupGuestAccountOperation.Data> {
    /**
     * Index 0 selects the only branch in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ngpSignupGuestAccount")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        SignupGuestAccountOperation.Data {
      var ngpSignupGuestAccount: SignupGuestAccountOperation.NgpSignupGuestAccount? = null
      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> ngpSignupGuestAccount =
              b_2.b(b_2.c(NgpSignupGuestAccount,
              true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ngpSignupGuestAccount stays null when the key never appears.
      return SignupGuestAccountOperation.Data(
        ngpSignupGuestAccount
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignupGuestAccountOperation.Data
    ) {
      writer.name("ngpSignupGuestAccount")
      b_2.b(b_2.c(NgpSignupGuestAccount, true)).toJson(writer, customScalarAdapters,
          value.ngpSignupGuestAccount)
    }
  }

  /**
   * Adapter for object [SignupGuestAccountOperation.NgpSignupGuestAccount]
   */
  public object NgpSignupGuestAccount : a_2<SignupGuestAccountOperation.NgpSignupGuestAccount> {
    /**
     * Index 0 is "__typename" and index 1 is "account", so reordering this list swaps the branches
     * below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "account")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        SignupGuestAccountOperation.NgpSignupGuestAccount {
      var typename: String? = null
      var account: SignupGuestAccountOperation.Account? = null
      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> typename = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> account = b_2.b(b_2.c(Account, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.c()
      val signupFlowState: SignupFlowState =
          SignupFlowStateResponseAdapter.SignupFlowState.fromJson(reader, customScalarAdapters)
      // account stays null when its key is absent, while signupFlowState is always built by the
      // fragment adapter.
      return SignupGuestAccountOperation.NgpSignupGuestAccount(
        typename ?: c_2.a(reader, "__typename"),
        account,
        signupFlowState
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignupGuestAccountOperation.NgpSignupGuestAccount
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.typename)
      writer.name("account")
      b_2.b(b_2.c(Account, true)).toJson(writer, customScalarAdapters,
          value.account)
      // The flow-state fragment's fields are written flat into this object after "account".
      SignupFlowStateResponseAdapter.SignupFlowState.toJson(writer, customScalarAdapters, value.signupFlowState)
    }
  }
}
