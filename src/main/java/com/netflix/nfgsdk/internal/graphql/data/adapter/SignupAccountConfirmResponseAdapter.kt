package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.f_2
import c6.g_2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.SignupAccountConfirmOperation
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFragmentResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateResponseAdapter

import y5.a_2
import y5.b_2
import y5.c_2

/**
 * Adapters for the response objects of [SignupAccountConfirmOperation]
 */
public object SignupAccountConfirmResponseAdapter {
  /**
   * Adapter for object [SignupAccountConfirmOperation.Account]
   */
  public object Account : a_2<SignupAccountConfirmOperation.Account> {
    /**
     * Indices in this list are the branch numbers in fromJson; only "__typename" is read here, and
     * the remaining fields are left to the fragment adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        SignupAccountConfirmOperation.Account {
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
      // A missing "__typename" leaves typename null, so the value falls back to c_2.a called with
      // the reader and the field name.
      return SignupAccountConfirmOperation.Account(
        typename ?: c_2.a(reader, "__typename"),
        accountFragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignupAccountConfirmOperation.Account
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.typename)
      // The fragment writes its fields into this same object after "__typename", with no key of
      // its own.
      AccountFragmentResponseAdapter.AccountFragment.toJson(writer, customScalarAdapters, value.accountFragment)
    }
  }

  /**
   * Adapter for object [SignupAccountConfirmOperation.Data]
   */
  public object Data : a_2<SignupAccountConfirmOperation.Data> {
    /**
     * Index 0 selects the only branch in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ngpSignupAccountConfirm")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        SignupAccountConfirmOperation.Data {
      var ngpSignupAccountConfirm: SignupAccountConfirmOperation.NgpSignupAccountConfirm? = null
      while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> ngpSignupAccountConfirm =
              b_2.b(b_2.c(NgpSignupAccountConfirm,
              true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ngpSignupAccountConfirm stays null when the key never appears.
      return SignupAccountConfirmOperation.Data(
        ngpSignupAccountConfirm
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignupAccountConfirmOperation.Data
    ) {
      writer.name("ngpSignupAccountConfirm")
      b_2.b(b_2.c(NgpSignupAccountConfirm, true)).toJson(writer, customScalarAdapters, value.ngpSignupAccountConfirm)
    }
  }

  /**
   * Adapter for object [SignupAccountConfirmOperation.NgpSignupAccountConfirm]
   */
  public object NgpSignupAccountConfirm : a_2<SignupAccountConfirmOperation.NgpSignupAccountConfirm> {
    /**
     * Index 0 is "__typename" and index 1 is "account", so reordering this list swaps the branches
     * below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "account")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        SignupAccountConfirmOperation.NgpSignupAccountConfirm {
      var typename: String? = null
      var account: SignupAccountConfirmOperation.Account? = null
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
      // account stays null when its key is absent, but signupFlowState is always built by the
      // fragment adapter.
      return SignupAccountConfirmOperation.NgpSignupAccountConfirm(
        typename ?: c_2.a(reader, "__typename"),
        account,
        signupFlowState
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignupAccountConfirmOperation.NgpSignupAccountConfirm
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
