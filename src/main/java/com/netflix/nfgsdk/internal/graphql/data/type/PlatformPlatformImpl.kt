package com.netflix.nfgsdk.internal.graphql.data.type

import schema.FieldSelection

public class PlatformPlatformImpl {
   public companion object {
      /**
       * The string given to the builder differs from the class name, so search for that string,
       * not the class name.
       */
      public val type: FieldSelection = FieldSelection.Builder("IrmaEntityTreatment").build()
   }
}
