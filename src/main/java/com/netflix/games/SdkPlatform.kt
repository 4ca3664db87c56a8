package com.netflix.games

/** The platforms a game reaches the SDK from (missing from the first commit). */
enum class SdkPlatform {
    ANDROID,
    UNITY,
    C,
}
