package com.netflix.nfgsdk.internal.graphql.api

import com.netflix.mediaclient.util.Priority

/**
 * The image settings the artwork params are built from (ArtworkParamsFactory): the image quality
 * priority, and the billboard's static-CDN flag (null leaves it unset).
 */
interface ImageSettingsProvider {
  fun priority(): Priority

  fun billboardFlag(): Boolean?
}
