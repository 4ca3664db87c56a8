/*
 * A parameter value compared only by its exact string, with no normalization. So "a=1, b=2" and
 * "b=2, a=1" are unequal and hash differently.
 */
package com.netflix.mediaclient.service.nrts.impl

internal class NrtsParametersStringImpl(
    val valueAsString: String
) : com.netflix.mediaclient.service.nrts.api.NrtsParameters {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is NrtsParametersStringImpl) return false

        if (valueAsString != other.valueAsString) return false

        return true
    }

    override fun hashCode(): Int {
        return valueAsString.hashCode()
    }

    override fun toString(): String {
        return "NrtsParametersStringImpl(valueAsString=$valueAsString)"
    }
}
