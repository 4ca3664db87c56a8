package com.netflix.mediaclient.service.nrts.api

/**
 * A topic's parameters (missing from the first commit): a JSON object or a string
 * (NrtsParametersJsonImpl, NrtsParametersStringImpl), compared by value.
 */
interface NrtsParameters

/** NrtsTopic's name for them. */
typealias TopicParameters = NrtsParameters
