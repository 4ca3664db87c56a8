package com.netflix.mediaclient.service.config

/** What asks the config agent for a fresh SDK config (missing from the first commit; ConfigUserListener names these). */
enum class SdkConfigFetchSource {
    Login,
    ProfileChange,
}
