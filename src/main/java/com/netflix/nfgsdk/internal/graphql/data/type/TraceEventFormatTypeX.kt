/*
 * Schema descriptor for the GraphQL object type NGPAndroidSdkConfig, built from its name alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class TraceEventFormatTypeX {
  companion object Type {
    val type: ObjectType = ObjectType.Builder("NGPAndroidSdkConfig").build()
  }
}
