package com.netflix.mediaclient.service.nrts.impl.event

/** A subscription response's topic, as SubscribeResponseData names it (missing from the first commit): the event's [Topic]. */
typealias SubscribedTopic = Topic
