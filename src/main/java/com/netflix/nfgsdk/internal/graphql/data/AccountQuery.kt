package com.netflix.nfgsdk.internal.graphql.data

/** The account query under the name the refresh account request (service/user/b) sends it by. */
typealias AccountQuery = RefreshAccountQuery
