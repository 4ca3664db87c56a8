package com.netflix.nfgsdk.internal.graphql.data.type

import schema.FieldSelection

public class PlayerIdentityServiceStatus {
   public companion object {
      public val type: FieldSelection = FieldSelection.Builder("PinotCalloutsEntityContainer").build()
   }
}
