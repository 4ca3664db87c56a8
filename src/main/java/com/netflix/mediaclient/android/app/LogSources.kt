package com.netflix.mediaclient.android.app

/**
 * Where a reported error came from, sent as the error's detail (missing from the first commit;
 * written from the identity screen, which reports these three).
 */
enum class LogSources {
    SUGGEST_HANDLE,
    NO_NETWORK,
    SERVER_ERROR,
}
