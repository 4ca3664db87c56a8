package com.netflix.mediaclient.service.nrts.impl.client

/** A subscribe request's topic, as Payload names it (missing from the first commit): the client's [Topic]. */
typealias TopicEntry = Topic
