package com.netflix.mediaclient.service.network.volley.request

/**
 * The volley priority a GraphQL request is sent at (missing from the first commit; the client
 * puts it in the X-Netflix-Internal-Volley-Priority header). Volley's priorities, lowest first.
 */
enum class RequestPriority {
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE,
}
