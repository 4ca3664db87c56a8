/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type NGPPlayer_ProfileIcon, returned by
 * profileIcon().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The player profile icon type
 */
class AchievementSelected {
  companion object {
    private val selectedValue = ObjectType.Builder("NGPPlayer_ProfileIcon").build()

    fun profileIcon(): ObjectType = selectedValue
  }
}
