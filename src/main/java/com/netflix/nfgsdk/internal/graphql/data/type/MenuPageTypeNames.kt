package com.netflix.nfgsdk.internal.graphql.data.type

// Schema types under the names the menu page's entity treatment selections give them.

/** The app icon treatment's tags. */
typealias Tag = EntityTag

/** The app icon treatment's game page type. */
typealias DetailsPageType = DetailsPage

/** The Boolean scalar. */
typealias GraphQLBoolean = BooleanScalar

/** The play-game billboard's logging data. */
typealias LoggingData = PinotEntityLoggingData

/** The entity connection's edge. */
typealias EntityEdge = PinotEntityEdge

/** A UI entity (the PinotUIEntity union). */
typealias UIEntity = SubmitStatRecordResult

/** The connection's page info (RenderNavigationLevel holds the PageInfo object type). */
typealias PageInfo = RenderNavigationLevel
