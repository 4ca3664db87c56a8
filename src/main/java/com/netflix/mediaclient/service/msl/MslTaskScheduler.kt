package com.netflix.mediaclient.service.msl

/** The MSL agent as the delayed task runs name it (its update task is their runTask; MSLClientImpl's copy runs it so). */
internal typealias MslTaskScheduler = MslAgent
