package com.netflix.mediaclient.service.msl.volley

/**
 * An MSL request whose body is a GraphQL document.
 */
abstract class GraphQLMSLVolleyRequest<T> : MSLVolleyRequest<T>() {
    abstract fun getQueryDocument(): String
}
