/*
 * Declares an Apollo schema object type with no interfaces, built once per class initialization.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CrashReporterConfig {
  companion object {
    val definition: ObjectType = ObjectType.Builder("PinotEntityConnection").build()
  }
}
