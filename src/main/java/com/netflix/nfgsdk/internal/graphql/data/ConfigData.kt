package com.netflix.nfgsdk.internal.graphql.data

/**
 * The SDK config's names as the config agent's flows and collectors import them (missing from the
 * first commit): their `SdkConfig` is the NgpSdkConfig query's config.
 */
object ConfigData {
    typealias SdkConfig = NgpSdkConfigQuery.NgpSdkConfig
}
