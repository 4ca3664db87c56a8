/*
 * Holds a GraphQL fragment result for an entity with a required __typename and four nullable
 * nested fragment results, one per treatment type; nothing in this class limits how many of them
 * are non-null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class PinotUIEntity(
  val `__typename`: String,

  val `pinotAppIconEntityTreatment`: com.netflix.nfgsdk.internal.graphql.data.fragment.AppIconEntityTreatment?,

  val `pinotBoxShotEntityTreatment`: com.netflix.nfgsdk.internal.graphql.data.fragment.BoxShotEntityTreatment?,

  val `pinotStandardBoxshotEntityTreatment`: com.netflix.nfgsdk.internal.graphql.data.fragment.StandardBoxshotEntityTreatment?,

  val `pinotPlayGameBillboardEntityTreatment`: com.netflix.nfgsdk.internal.graphql.data.fragment.PlayGameBillboardEntityTreatment?
) : Fragment.Data
