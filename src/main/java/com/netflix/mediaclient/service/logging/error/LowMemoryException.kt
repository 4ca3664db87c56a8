package com.netflix.mediaclient.service.logging.error

/**
 * The cause recorded when the system reports low memory (missing from the first commit; named by
 * ThreadExceptionHandler, which saves it as an out-of-memory termination).
 */
class LowMemoryException : RuntimeException()
