package com.netflix.nfgsdk.internal.graphql.data

/**
 * The discovery page's data under the name the discovery repository (`uiInfra/api/DiscoveryRepo`) gives it: the
 * games menu page operation's, the discovery page the tree holds.
 */
object DiscoveryQuery {
    typealias Data = PinotGamesSdkMenuPageNewQuery.Data
}
