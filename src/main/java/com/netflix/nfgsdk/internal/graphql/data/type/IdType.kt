package com.netflix.nfgsdk.internal.graphql.data.type

/** The ID scalar under the name the video summary's selections give it. */
typealias IdType = GraphQLID
