package com.netflix.mediaclient.service.deviceauth.esn

/** The Widevine plugin answered with unusable ids (missing from the first commit). */
class WidevinePluginBadStateException(message: String) : Exception(message)
