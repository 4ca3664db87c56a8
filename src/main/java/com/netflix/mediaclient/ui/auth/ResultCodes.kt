package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.StatusCode

/** The status code as the error code a NetflixResult carries (written where the repository names it). */
internal fun StatusCode.toResultCode(): Int = value
