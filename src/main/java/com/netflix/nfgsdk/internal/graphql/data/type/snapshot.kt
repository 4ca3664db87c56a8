/*
 * Models the GrowthInputNode input as three Optionals: a string node, a UserJourneyNode and a
 * GrowthNodeType. The public constructor sets all three to Absent, and equality, hashing and
 * toString cover them in declaration order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class snapshot private constructor(
    @get:JvmName("CompositeMetrics") val inputNode: Optional<String>,
    @get:JvmName("diff") val inputUserJourneyNode: Optional<UserJourneyNode>,
    @get:JvmName("putMetric") val nodeType: Optional<GrowthNodeType>) {

    constructor() : this(Optional.Absent, Optional.Absent, Optional.Absent)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is snapshot) return false
        if (inputNode != other.inputNode) return false
        if (inputUserJourneyNode != other.inputUserJourneyNode) return false
        if (nodeType != other.nodeType) return false
        return true
    }

    /**
     * Folds the three hashes left to right, so field order matters: hashes 1, 2 and 3 give
     * (31*1+2)*31+3 = 1026, and large values wrap around in Int.
     */
    override fun hashCode(): Int {
        var result = inputNode.hashCode()
        result = 31 * result + inputUserJourneyNode.hashCode()
        result = 31 * result + nodeType.hashCode()
        return result
    }

    override fun toString(): String = "GrowthInputNode(inputNode=$inputNode, inputUserJourneyNode=$inputUserJourneyNode, nodeType=$nodeType)"
}
