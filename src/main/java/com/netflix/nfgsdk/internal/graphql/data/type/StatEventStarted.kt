package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * The social experience the SDK config names, under the name the config's social collector imports
 * it by (as `NgpSdkConfigQuery` does).
 */
typealias StatEventStarted = NGPSocialExperience
