package com.netflix.fcm

import com.netflix.games.internal.NetflixStatusWithData
import com.netflix.mediaclient.android.app.NetflixStatus

/** A status with data read Java-style, as the messaging onboarding agent reads its StatusResult. */
internal fun <T> NetflixStatusWithData<T>.getStatus(): NetflixStatus = status

internal fun <T> NetflixStatusWithData<T>.getData(): T? = data
