/*
 * Wraps the stored args in a ShowShareModalEnd, sends them as a SendTimingEventMutation and
 * returns the mutation's result.
 */
package com.netflix.nfgsdk.internal.requests

import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.SendTimingEventMutation
import com.netflix.nfgsdk.internal.graphql.data.type.ShowShareModalEnd
import com.netflix.nfgsdk.internal.graphql.data.type.TimingEventArgs

class TimingEventSender(
    private val args: TimingEventArgs,
    private val client: GraphQlClient
) {

    suspend fun send(): SendTimingEventMutation.Result {
        val mutation = SendTimingEventMutation(
            ShowShareModalEnd(
                Optional.a.c(args)
            )
        )
        val response = client.execute(mutation)
        // Nothing is caught here, so client exceptions and a response without data both reach the
        // caller.
        return response.dataOrThrow().result()
    }
}
