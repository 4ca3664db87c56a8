package com.netflix.mediaclient.util

/** The SDK's debug switch under the name depp's debug label calls it by (`DebugLabel`). */
typealias DebugFlags = DebugUtils
