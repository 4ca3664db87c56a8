/*
 * Apollo ObjectType descriptor for the named GraphQL object, listing the three values passed to
 * interfaces as the interfaces it implements.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ProcFileReader {
    companion object {
        val type: ObjectType = ObjectType.Builder("ab67034_PinotVerticalClipCardEntityTreatment").interfaces(listOf(CloudSaveRequestStatus.CompositeMetrics.type, GamePlayerList.diff.metric, SharingApi.diff.diff)).build()
    }
}
