/*
 * Defines a GraphQL query that reads the account field with all of its profiles, taking as its
 * only input the size of the profile icon images to return. Apollo reads the operation text, name
 * and id from the constants here. ProfileIconSizeAdapter writes the single variable.
 * AccountQueryAdapters.Data parses the reply into Data and Account. Account keeps __typename plus
 * the accountFields fragment as one AccountFields object, so profile details are read there and
 * not from classes in this file.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.c.AccountQueryAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.ProfileIconSizeAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.selections.AccountQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * profileIconSize is required, matching $profileIconSize: ProfileIconSize!. It reaches only the
 * icon image(size:) argument inside the profileFields fragment.
 */
class RefreshAccountQuery(
  val profileIconSize: ProfileIconSize,
) : Query<RefreshAccountQuery.Data> {
  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  override fun rootField(): CompiledField =
    CompiledField
      .Builder("data", QueryArguments.query)
      .selections(AccountQuerySelections.query())
      .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this query itself so the adapter can read profileIconSize when it writes the
    // variables object.
    ProfileIconSizeAdapter.toJson(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = AccountQueryAdapters.Data.obj()

  override fun equals(other: Any?) = this === other || other is RefreshAccountQuery && this.profileIconSize == other.profileIconSize

  override fun hashCode() = profileIconSize.hashCode()

  override fun toString() = "RefreshAccountQuery(profileIconSize=$profileIconSize)"

  /**
   * account is nullable, so a reply whose account is null still parses into a Data.
   */
  class Data(
    val account: Account?,
  ) : Query.Data {
    override fun equals(other: Any?) = this === other || other is Data && this.account == other.account

    override fun hashCode() = account.hashCode()

    override fun toString() = "Data(account=$account)"
  }

  /**
   * Pairs the returned __typename with the accountFields fragment data, and equality and hashing
   * cover both.
   */
  class Account(
    val __typename: String,
    val accountFields: AccountFields,
  ) {
    override fun equals(other: Any?) =
      this === other ||
        other is Account &&
        this.__typename == other.__typename &&
        this.accountFields == other.accountFields

    override fun hashCode() = __typename.hashCode() * 31 + accountFields.hashCode()

    override fun toString() = "Account(__typename=$__typename, accountFields=$accountFields)"
  }

  companion object {
    const val OPERATION_ID = "dc65a331-4c47-4eae-8586-3ad293232654"

    const val OPERATION_NAME = "RefreshAccount"

    /**
     * accountFields spreads profileFields for each profile. Inside it, publicIdentityConfiguration
     * is split by type: handle length and pattern rules come only from UPIHandleConfiguration, a
     * reason comes from the unavailable variants, and each branch selects __typename.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query RefreshAccount(\$profileIconSize: ProfileIconSize!) { account { __typename ...accountFields } }  fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage icon { image(size: \$profileIconSize) { url } } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } ngpPlayer { preferredLanguageForGame defaultLanguageForGame } }  fragment accountFields on Account { ownerGuid isNonMember profiles { __typename ...profileFields } membershipStatus }"
  }
}
