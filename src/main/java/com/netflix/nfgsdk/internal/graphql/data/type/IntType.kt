package com.netflix.nfgsdk.internal.graphql.data.type

/** The Int scalar under the name the video summary's selections give it. */
typealias IntType = GraphQLInt
