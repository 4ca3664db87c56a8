/*
 * Holds the key and url of an image with value semantics: two instances are equal when both
 * nullable fields match, and the hash and text form follow the same two fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Data of the `BasicImage` GraphQL fragment.
 */
class BasicImage(
    val key: String?,
    val url: String?,
) : Fragment.Data {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasicImage) return false

        if (key != other.key) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BasicImage(key=$key, url=$url)"
    }

}
