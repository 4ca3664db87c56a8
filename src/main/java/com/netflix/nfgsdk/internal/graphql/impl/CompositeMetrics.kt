/*
 * Reads an Apollo response for a numeric result code and the trace id header. JvmName gives Java
 * callers a CompositeMetrics class holding these top-level functions.
 */
@file:JvmName("CompositeMetrics")

package com.netflix.nfgsdk.internal.graphql.impl

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.network.http.HttpInfo

fun <D : Operation.Data> isPermissionDenied(response: ApolloResponse<D>) : Boolean  {
  // Searches every error, not just the first, for an errorType extension equal to
  // PERMISSION_DENIED.
  val error = response.errors?.firstOrNull { it.extensions?.get("errorType") == "PERMISSION_DENIED" }
  return (error != null)
}

// -3 when permission is denied, -1 on errors or missing data, null on success
fun <D : Operation.Data> resultCode(response: ApolloResponse<D>): Int? {
  if (isPermissionDenied(response)) return -3;
  if (response.hasErrors() || response.data == null) return -1;
  return null;
}

fun <D : Operation.Data> traceId(response: ApolloResponse<D>): String? {
  // The header name match ignores case. The result is null when the response carries no HttpInfo
  // or no such header.
  return response.executionContext[HttpInfo]?.headers?.firstOrNull {
    it.name.equals("X-Netflix-TraceId", ignoreCase = true)
  }?.value
}
