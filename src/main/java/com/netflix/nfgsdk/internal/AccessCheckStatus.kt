package com.netflix.nfgsdk.internal

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status

// A check's status as the access check's tracker (PlayerAccessTracker) reads it for its error
// event: the status code, and that code's number.

internal fun Status.error(): StatusCode = statusCode

internal fun StatusCode.code(): Int = value
