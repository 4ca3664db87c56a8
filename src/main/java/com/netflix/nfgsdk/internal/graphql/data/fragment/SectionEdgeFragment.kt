package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The section edge the discovery data's section edge request (`games/discovery/data`) reads from its answer. */
typealias SectionEdgeFragment = PinotSectionEdge
