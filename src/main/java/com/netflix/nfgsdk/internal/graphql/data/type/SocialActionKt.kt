package com.netflix.nfgsdk.internal.graphql.data.type

/** The auto-login token's scope under the name its request and its adapter's comment give it. */
typealias SocialActionKt = TokenScope
