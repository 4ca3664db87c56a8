package com.netflix.mediaclient.util

/** The string helpers under the name the game-session tracker gives them. */
typealias StringUtil = StringUtils
