package com.netflix.nfgsdk.internal.graphql.data.fragment

/**
 * The game's content advisory fragment (GameContentAdvisory, [CpuFrequencyMetrics]) under the names the game
 * details page's view model reads its advisory by.
 */
object ContentAdvisoryDetails {
    typealias Advisory = CpuFrequencyMetrics.ContentAdvisory
}
