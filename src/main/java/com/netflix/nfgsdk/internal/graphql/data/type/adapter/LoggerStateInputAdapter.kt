/*
 * Writes a LoggerState as the fields of a GraphQL input object. Each property is an Optional,
 * checked on its own, and only present ones produce a key, in the fixed order of the checks below.
 * Boolean properties go through NullableBooleanAdapter. Enum and scalar properties go through
 * their own adapters, wrapped in nullable() so that Present(null) becomes JSON null.
 * tvuiCapability is written as a nested object via obj(). toJson never opens or closes the
 * surrounding object, so the caller must do that.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.LoggerState

object LoggerStateInputAdapter : Adapter<LoggerState> {
  /**
   * No field depends on another, so any mix of present and absent values is valid. If every field
   * is Absent, nothing is written and the caller's object stays empty.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LoggerState) {
    // For example, graybox = Present(true), tone = Present(null) and everything else Absent
    // produces exactly "graybox": true, "tone": null.
    if (value.graybox is Optional.Present) {
      writer.name("graybox")
      // NullableBooleanAdapter already accepts null, so no nullable() wrapper is needed.
      // Present(null) is written as JSON null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.graybox)
    }

    if (value.suppressTop10Badge is Optional.Present) {
      writer.name("suppressTop10Badge")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.suppressTop10Badge)
    }

    if (value.tone is Optional.Present) {
      writer.name("tone")
      // nullable() lets ToneAdapter take a nullable value. It writes null itself and delegates
      // only non-null values. Every non-boolean field below follows the same pattern.
      ToneAdapter.nullable().present().toJson(writer, customScalarAdapters, value.tone)
    }

    if (value.fallbackStrategy is Optional.Present) {
      writer.name("fallbackStrategy")
      // fallbackStrategy, brandSizeBoost, brandPadGravity and brandLogoAlign each use a different
      // adapter. Swapping adapters between fields would change how their values are written.
      CpuFrequencyMetricsCollectorInitializer.nullable().present().toJson(writer, customScalarAdapters, value.fallbackStrategy)
    }

    if (value.brandSizeBoost is Optional.Present) {
      writer.name("brandSizeBoost")
      CpuMetricsCollectorInitializer.nullable().present().toJson(writer, customScalarAdapters, value.brandSizeBoost)
    }

    if (value.brandPadGravity is Optional.Present) {
      writer.name("brandPadGravity")
      CpuMetrics.nullable().present().toJson(writer, customScalarAdapters, value.brandPadGravity)
    }

    if (value.brandLogoAlign is Optional.Present) {
      writer.name("brandLogoAlign")
      CpuFrequencyMetricsCollector.nullable().present().toJson(writer, customScalarAdapters, value.brandLogoAlign)
    }

    if (value.enableLockBadgeChecks is Optional.Present) {
      writer.name("enableLockBadgeChecks")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.enableLockBadgeChecks)
    }

    if (value.forceGenreBranding is Optional.Present) {
      writer.name("forceGenreBranding")
      ForceGenreBrandingAdapter.nullable().present().toJson(writer, customScalarAdapters, value.forceGenreBranding)
    }

    if (value.forceBrandLogo is Optional.Present) {
      writer.name("forceBrandLogo")
      CpuFrequencyMetricsCollectorInitializer1.nullable().present().toJson(writer, customScalarAdapters, value.forceBrandLogo)
    }

    if (value.gradient is Optional.Present) {
      writer.name("gradient")
      GradientAdapter.nullable().present().toJson(writer, customScalarAdapters, value.gradient)
    }

    if (value.bottomBadgeLiveNow is Optional.Present) {
      writer.name("bottomBadgeLiveNow")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.bottomBadgeLiveNow)
    }

    if (value.disableBottomBadgeLive is Optional.Present) {
      writer.name("disableBottomBadgeLive")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.disableBottomBadgeLive)
    }

    if (value.enableAvifFormatTest is Optional.Present) {
      writer.name("enableAvifFormatTest")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.enableAvifFormatTest)
    }

    if (value.kidsBrandRealignment is Optional.Present) {
      writer.name("kidsBrandRealignment")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.kidsBrandRealignment)
    }

    if (value.tvuiCapability is Optional.Present) {
      writer.name("tvuiCapability")
      // tvuiCapability is the only field wrapped in obj(). That wrapper surrounds
      // LoggerInitialized's output with beginObject/endObject, so the value appears as a nested
      // JSON object or as null.
      LoggerInitialized.obj().nullable().present().toJson(writer, customScalarAdapters, value.tvuiCapability)
    }

    if (value.preferNonWebpForOriginals is Optional.Present) {
      writer.name("preferNonWebpForOriginals")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.preferNonWebpForOriginals)
    }

    if (value.badgeText is Optional.Present) {
      writer.name("badgeText")
      DataAccessEventArgsAdapter.nullable().present().toJson(writer, customScalarAdapters, value.badgeText)
    }

    if (value.roundedCorners is Optional.Present) {
      writer.name("roundedCorners")
      DiscreteAction.nullable().present().toJson(writer, customScalarAdapters, value.roundedCorners)
    }

    if (value.boxartForceUnbranded is Optional.Present) {
      writer.name("boxartForceUnbranded")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.boxartForceUnbranded)
    }

    if (value.iconIdentifier is Optional.Present) {
      writer.name("iconIdentifier")
      CpuMetricsCollector.nullable().present().toJson(writer, customScalarAdapters, value.iconIdentifier)
    }

    if (value.performNewContentCheck is Optional.Present) {
      writer.name("performNewContentCheck")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.performNewContentCheck)
    }

    if (value.disableBottomBadgeInteractiveTrivia is Optional.Present) {
      writer.name("disableBottomBadgeInteractiveTrivia")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.disableBottomBadgeInteractiveTrivia)
    }

    if (value.disablePersonalization is Optional.Present) {
      writer.name("disablePersonalization")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.disablePersonalization)
    }

    if (value.identifier is Optional.Present) {
      writer.name("identifier")
      IdentifierAdapter.nullable().present().toJson(writer, customScalarAdapters, value.identifier)
    }

    if (value.theme is Optional.Present) {
      writer.name("theme")
      // Reusing EventSenderAdapter means theme is written as the EventSender's rawValue string, or
      // as null for Present(null).
      EventSenderAdapter.nullable().present().toJson(writer, customScalarAdapters, value.theme)
    }

    if (value.topContentTypeBadge is Optional.Present) {
      writer.name("topContentTypeBadge")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.topContentTypeBadge)
    }

    if (value.brandingTest68119OptOut is Optional.Present) {
      writer.name("brandingTest68119OptOut")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.brandingTest68119OptOut)
    }

    if (value.supportsStudioBranding is Optional.Present) {
      writer.name("supportsStudioBranding")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.supportsStudioBranding)
    }

    if (value.liveBadgeIncludeTime is Optional.Present) {
      writer.name("liveBadgeIncludeTime")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.liveBadgeIncludeTime)
    }

    if (value.disableBadgeUseProfileLocale is Optional.Present) {
      writer.name("disableBadgeUseProfileLocale")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.disableBadgeUseProfileLocale)
    }

    if (value.topCornerBadgeResultExpose is Optional.Present) {
      writer.name("topCornerBadgeResultExpose")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.topCornerBadgeResultExpose)
    }

    if (value.partnerSensitiveSourceOverride is Optional.Present) {
      writer.name("partnerSensitiveSourceOverride")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.partnerSensitiveSourceOverride)
    }

    if (value.nonMemberBranding is Optional.Present) {
      writer.name("nonMemberBranding")
      // After the last field, toJson returns without calling endObject. Closing the object is left
      // to whoever opened it.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.nonMemberBranding)
    }
  }

  /**
   * Reading a LoggerState always fails with IllegalStateException from error().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoggerState {
    error("Input type used in output position")
  }
}
