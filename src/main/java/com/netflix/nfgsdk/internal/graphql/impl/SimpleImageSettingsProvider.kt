/*
 * An ImageSettingsProvider with a fixed priority whose null billboard flag keeps
 * ArtworkParamsFactory from setting staticCdn.
 */
package com.netflix.nfgsdk.internal.graphql.impl

import com.netflix.mediaclient.util.Priority

class SimpleImageSettingsProvider(private val priority: Priority) : com.netflix.nfgsdk.internal.graphql.api.ImageSettingsProvider {
  override fun priority() = priority
  override fun billboardFlag(): Boolean? = null
}
