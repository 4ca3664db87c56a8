/*
 * Holds the object-type descriptor for PinotMessagingHawkinsButton with no interfaces; the JvmName
 * annotation makes Java see its getter as diff.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * GraphQL type: `PinotMessagingHawkinsButton`
 */
class FirstTimeUserExperienceStepComplete {
  companion object set {
    private val definition: ObjectType =
        ObjectType.Builder("PinotMessagingHawkinsButton")
        .build()

    @get:JvmName("diff")
    val metric: ObjectType
      get() = definition
  }
}
