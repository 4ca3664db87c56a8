/*
 * Maps a context to one DeviceType by running the DeviceUtils checks in a fixed order.
 */
package com.netflix.games.b

import android.content.Context
import com.netflix.mediaclient.util.DeviceType
import com.netflix.mediaclient.util.DeviceUtils

object DeviceTypeResolver {
  // The first matching check wins; anything unmatched is a phone.
  @JvmStatic
  fun resolve(context: Context): DeviceType {
    // Every check receives the application context, not the caller's context.
    val applicationContext = context.applicationContext
    if (DeviceUtils.isAndroidStb(applicationContext)) {
      return DeviceType.ANDROID_STB
    }
    if (DeviceUtils.isAndroidTv(applicationContext)) {
      return DeviceType.ANDROID_TV
    }
    if (DeviceUtils.isChromeOs(applicationContext)) {
      return DeviceType.CHROME_OS
    }
    if (DeviceUtils.isSmartDisplay(applicationContext)) {
      return DeviceType.SMART_DISPLAY
    }
    // Tablet is checked after the other checks, so a tablet-sized STB, TV, Chrome OS device or
    // smart display keeps that type.
    if (DeviceUtils.isTablet(applicationContext)) {
      return DeviceType.TABLET
    }

    return DeviceType.PHONE;
  }
}
