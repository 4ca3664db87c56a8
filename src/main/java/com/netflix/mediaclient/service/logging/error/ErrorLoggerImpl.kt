package com.netflix.mediaclient.service.logging.error

import android.content.Context
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The SDK's error logger as its start (NetflixSdkImpl) makes and registers it (missing from the first
 * commit, written from that caller; nothing reads it yet): the application and the app's runtime info.
 */
class ErrorLoggerImpl(val context: Context, val appInfo: PlatformClientContext)
