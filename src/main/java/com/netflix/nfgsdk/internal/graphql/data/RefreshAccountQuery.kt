package com.netflix.nfgsdk.internal.graphql.data

import c6.g_2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.RefreshAccountQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.RefreshAccountQueryVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.selections.RefreshAccountQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType
import y5.a_2
import y5.b_2
import y5.c0_2

/**
 * Queries the account and its profiles. profileIconSize is the only variable and sets the size of
 * every profile icon image URL in the response.
 */
class RefreshAccountQuery(
  val profileIconSize: ProfileIconSize,
) : c0_2<RefreshAccountQuery.Data> {
  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  fun rootField(): CompiledField =
    CompiledField
      .Builder("data", QueryType.Companion.type())
      .d(RefreshAccountQuerySelections.root())
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    RefreshAccountQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): a_2<Data> = b_2.d(RefreshAccountQueryResponseAdapter.Data, false)

  /**
   * Equality and hash depend only on profileIconSize, so two queries asking for the same icon size
   * compare equal.
   */
  override fun equals(other: Any?) = this === other || other is RefreshAccountQuery && this.profileIconSize == other.profileIconSize

  override fun hashCode() = profileIconSize.hashCode()

  override fun toString() = "RefreshAccountQuery(profileIconSize=$profileIconSize)"

  class Data(
    val account: Account?,
  ) : Operation.Data {
    override fun equals(other: Any?) = this === other || other is Data && this.account == other.account

    /**
     * A null account hashes to 0.
     */
    override fun hashCode() = account.hashCode()

    override fun toString() = "Data(account=$account)"
  }

  class Account(
    val __typename: String,
    val accountFields: AccountFields,
  ) {
    override fun equals(other: Any?) =
      this === other ||
        other is Account &&
        this.__typename == other.__typename &&
        this.accountFields == other.accountFields

    /**
     * Field hashes combine with factor 31: a typename hash of 7 and a fragment hash of 2 give 7 *
     * 31 + 2 = 219.
     */
    override fun hashCode() = __typename.hashCode() * 31 + accountFields.hashCode()

    override fun toString() = "Account(__typename=$__typename, accountFields=$accountFields)"
  }

  companion object {
    const val OPERATION_ID = "dc65a331-4c47-4eae-8586-3ad293232654"

    const val OPERATION_NAME = "RefreshAccount"

    /**
     * $profileIconSize is declared non-null and is read only inside profileFields for the icon
     * image. The operation name in this text must stay equal to OPERATION_NAME.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query RefreshAccount(\$profileIconSize: ProfileIconSize!) { account { __typename ...accountFields } }  fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage icon { image(size: \$profileIconSize) { url } } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } ngpPlayer { preferredLanguageForGame defaultLanguageForGame } }  fragment accountFields on Account { ownerGuid isNonMember profiles { __typename ...profileFields } membershipStatus }"
  }
}
