package com.netflix.mediaclient.service.deviceauth.esn

/** The device's DRM has no Widevine scheme (missing from the first commit). */
class WidevineNotSupportedException(message: String) : Exception(message)
