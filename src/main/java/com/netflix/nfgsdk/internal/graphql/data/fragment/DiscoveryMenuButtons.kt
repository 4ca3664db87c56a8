package com.netflix.nfgsdk.internal.graphql.data.fragment

// The menu page's Hawkins button and the action it fires (pinotGamesSdkMenuPageNew's document)
// under the names the discovery menu gives them (its default buttons, the current game's buttons).
typealias ButtonFragment = PinotHawkinsButton
typealias ActionInfo = AnyAction
// The continue-playing header's actions: the current game's buttons.
typealias PinotAction = PinotHawkinsButton
