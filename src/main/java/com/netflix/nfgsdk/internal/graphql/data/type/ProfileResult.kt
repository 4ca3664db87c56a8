/*
 * Apollo ObjectType descriptor for the named GraphQL object, implementing the one interface given
 * by CloudSaveWriteType.set.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ProfileResult {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotProfileSectionTreatment").interfaces(listOf(CloudSaveWriteType.set.type)).build()
    }
}
