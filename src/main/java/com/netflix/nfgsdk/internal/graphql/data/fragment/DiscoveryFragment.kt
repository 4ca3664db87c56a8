package com.netflix.nfgsdk.internal.graphql.data.fragment

/**
 * The discovery fragment the discovery repository (`uiInfra/api/DiscoveryRepo`) hands out: a section edge of the
 * discovery page, as the section edge by id operation answers one.
 */
typealias DiscoveryFragment = PinotSectionEdge
