package com.netflix.mediaclient.util

/**
 * The kinds of device the SDK tells apart (games.b.DeviceTypeResolver); missing from the first
 * commit.
 */
enum class DeviceType {
    PHONE,
    TABLET,
    ANDROID_TV,
    ANDROID_STB,
    CHROME_OS,
    SMART_DISPLAY,
}
