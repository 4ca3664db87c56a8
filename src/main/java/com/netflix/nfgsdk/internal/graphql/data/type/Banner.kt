package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/** The multi-headline section treatment's banner (BannerFragment selects its artwork; no file held the type). */
class Banner {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotBanner").build()

    private val artworkArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("params").build()

    fun getArtworkArgument(): CompiledArgumentDefinition = artworkArgument
  }
}
