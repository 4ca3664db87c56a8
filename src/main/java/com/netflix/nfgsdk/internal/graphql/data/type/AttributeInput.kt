package com.netflix.nfgsdk.internal.graphql.data.type

/*
 * The discovery home request's (`games/discovery/data/HomeRequest`) input types under its names: the menu page's
 * request options (their page capabilities as the navigation level, their path as the query id) and the page's
 * capabilities over their base.
 */

typealias AttributeInput = PinotGamesSdkHomeRequestOptionsInput

typealias NavigationLevelInput = PinotCapabilitiesGamesSdkHomePageInput
