/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type NGPFriendship_Friendship, built once
 * and returned by packageInfo().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Represents a Friendship
 */
class AndroidWebViewPackageInfo {
  companion object {
    private val friendshipValue = ObjectType.Builder("NGPFriendship_Friendship").build()

    fun packageInfo(): ObjectType = friendshipValue
  }
}
