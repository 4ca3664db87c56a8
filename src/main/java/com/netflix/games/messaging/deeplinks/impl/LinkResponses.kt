/*
 * Read-only extension properties over the generated GraphQL answers of the link-context query and
 * the GenerateLink answer, so callers can branch on the typename and read the matching nullable
 * branch or its developer message.
 */
package com.netflix.games.messaging.deeplinks.impl

import com.netflix.nfgsdk.internal.graphql.data.CpuFrequencyMetricsCollectorInitializer.GenerateLink
import com.netflix.nfgsdk.internal.graphql.data.CpuFrequencyMetricsCollectorInitializer.OnNGPLinksLinkError
import com.netflix.nfgsdk.internal.graphql.data.CpuFrequencyMetricsCollectorInitializer.OnNGPLinksPayloadSizeLimitExceededError
import com.netflix.nfgsdk.internal.graphql.data.NgpLinkSharingGetLinkContextQuery.NgpLinks_getLinkContext
import com.netflix.nfgsdk.internal.graphql.data.NgpLinkSharingGetLinkContextQuery.OnNGPLinks_LinkError
import com.netflix.nfgsdk.internal.graphql.data.NgpLinkSharingGetLinkContextQuery.OnNGPLinks_LinkNotFoundError

/*
 * The link operations' answers under the names the generator and the fetcher read (missing from the
 * first commit): the branch's typename, the branch that the typename picks, the error's message.
 */

internal val NgpLinks_getLinkContext.typename: String get() = __typename
/**
 * Null unless the answer is the success branch, because the safe call gives null when that branch
 * is absent.
 */
internal val NgpLinks_getLinkContext.link get() = onNGPLinks_GetLinkContextSuccess?.link
/**
 * The not-found branch; errorDetail below is the separate general link-error branch, and each is
 * null when the answer is another branch.
 */
internal val NgpLinks_getLinkContext.error get() = onNGPLinks_LinkNotFoundError
internal val NgpLinks_getLinkContext.errorDetail get() = onNGPLinks_LinkError
internal val OnNGPLinks_LinkNotFoundError.message: String? get() = developerMessage
internal val OnNGPLinks_LinkError.message: String? get() = developerMessage

internal val GenerateLink.typename: String get() = __typename
/**
 * Non-null only when the payload was over the size limit.
 */
internal val GenerateLink.payloadError get() = onNGPLinks_PayloadSizeLimitExceededError
internal val GenerateLink.error get() = onNGPLinks_LinkError
internal val OnNGPLinksPayloadSizeLimitExceededError.message: String? get() = developerMessage
/**
 * Null when the server sent no developer message.
 */
internal val OnNGPLinksLinkError.message: String? get() = developerMessage
