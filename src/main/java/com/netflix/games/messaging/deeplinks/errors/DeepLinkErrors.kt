package com.netflix.games.messaging.deeplinks.errors

import com.netflix.games.Error
import com.netflix.games.messaging.deeplinks.impl.DeepLinkContextFetcher
import com.netflix.games.messaging.deeplinks.impl.ShareableLinkGenerator

/*
 * The deep link errors the client log tells apart (missing from the first commit; written from
 * DeepLinkMetrics): the error texts that the link generator and the context fetcher begin with.
 */

object DeepLinkGenerationErrors {
    object MalformedUrl {
        fun matches(error: Error): Boolean = error.message?.startsWith(ShareableLinkGenerator.MALFORMED_URL) == true
    }
}

object DeepLinkContextErrors {
    object MalformedPayload {
        fun matches(error: Error): Boolean = error.message?.startsWith(DeepLinkContextFetcher.INVALID_BASE64) == true
    }
}
