/*
 * Builds ArtworkParams request inputs for several artwork kinds, each asking for WEBP before JPG.
 * Boxshot, app icon and billboard sizes are chosen from the provider's priority on every call, so
 * one factory follows later priority changes. Billboard also reads billboardFlag to decide on
 * staticCdn. The remaining kinds use fixed sizes, and largeGameBillboard needs no instance or
 * provider.
 */
package com.netflix.nfgsdk.internal.graphql.impl

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.netflix.mediaclient.util.Priority
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams
import com.netflix.nfgsdk.internal.graphql.data.type.ExtLogger
import com.netflix.nfgsdk.internal.graphql.data.type.ImageStyle
import com.netflix.nfgsdk.internal.graphql.data.type.LoggerState
import com.netflix.nfgsdk.internal.graphql.data.type.RequestResourceLocationType
import com.netflix.nfgsdk.internal.graphql.data.type.ServerError

class ArtworkParamsFactory(private val provider: com.netflix.nfgsdk.internal.graphql.api.ImageSettingsProvider, private val context: Context) {
  fun boxshot(): ArtworkParams {
    // Any priority other than the three listed falls back to the LOW size, so an unmatched value
    // yields 110.
    val quality = when (provider.priority()) {
      Priority.LOW -> 110
      Priority.MEDIUM -> 150
      Priority.HIGH -> 300
      else -> 110
    }
    // Boxshot is the only kind here that asks for headless STILL images.
    return ArtworkParams(
        artworkType = Optional.Present(ExtLogger.BOXSHOT),
        dimension = Optional.Present(ServerError(Optional.Present(quality))),
        formats = Optional.Present(listOf(RequestResourceLocationType.WEBP, RequestResourceLocationType.JPG)),
        features = Optional.Present(LoggerState(
            imageStyle = Optional.Present(ImageStyle.STILL),
            headless = Optional.Present(true),
        ))
    )
  }
  /**
   * Fixed at 600 whatever the priority, with no features.
   */
  fun sdp(): ArtworkParams {
    return ArtworkParams(
        artworkType = Optional.Present(ExtLogger.SDP),
        dimension = Optional.Present(ServerError(Optional.Present(600))),
        formats = Optional.Present(listOf(RequestResourceLocationType.WEBP, RequestResourceLocationType.JPG)),
        features = Optional.Absent
    )
  }

  fun appIcon(): ArtworkParams {
    // Unlike boxshot, every priority that is not LOW or MEDIUM, HIGH included, maps to 300.
    val quality = when (provider.priority()) {
      Priority.LOW -> 100
      Priority.MEDIUM -> 150
      else -> 300
    }

    // Absent features leave the key out of the request entirely.
    return ArtworkParams(
        artworkType = Optional.Present(ExtLogger.APP_ICON),
        dimension = Optional.Present(ServerError(Optional.Present(quality))),
        formats = Optional.Present(listOf(RequestResourceLocationType.WEBP, RequestResourceLocationType.JPG)),
        features = Optional.Absent
    )
  }

  fun gameBillboard(): ArtworkParams {
    return ArtworkParams(
        artworkType = Optional.Present(ExtLogger.GAME_BILLBOARD),
        dimension = Optional.Present(ServerError(Optional.Present(450))),
        formats = Optional.Present(listOf(RequestResourceLocationType.WEBP, RequestResourceLocationType.JPG)),
        features = Optional.Absent
    )
  }

  fun billboard(): ArtworkParams {
    // Sizes step from 408 for LOW to 562 for MEDIUM, and to 1000 for any other priority.
    return ArtworkParams(
        artworkType = Optional.Present(ExtLogger.BILLBOARD),
        dimension = Optional.Present(ServerError(Optional.Present(when (provider.priority()) {
          Priority.LOW -> 408
          Priority.MEDIUM -> 562
          else -> 1000
        }))),
        formats = Optional.Present(listOf(RequestResourceLocationType.WEBP, RequestResourceLocationType.JPG)),
        features = Optional.Present(LoggerState(
          imageStyle = Optional.Present(ImageStyle.STORY_ART),
          staticCdn = if (provider.billboardFlag() == true) {
            // staticCdn is set only when the flag is exactly true. False and null both fall to the
            // Absent branch, so the key is omitted.
            Optional.Present(true)
          } else {
            Optional.Absent
          }
        ))
    )
  }
  companion object {
    @JvmStatic
    fun largeGameBillboard(): ArtworkParams {
      // Uses the same artwork type as gameBillboard but at 640 instead of 450.
      return ArtworkParams(
          artworkType = Optional.Present(ExtLogger.GAME_BILLBOARD),
          dimension = Optional.Present(ServerError(Optional.Present(640))),
          formats = Optional.Present(listOf(RequestResourceLocationType.WEBP, RequestResourceLocationType.JPG)),
          features = Optional.Absent
      )
    }
  }
}
