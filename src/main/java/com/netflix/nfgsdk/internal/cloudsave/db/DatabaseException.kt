package com.netflix.nfgsdk.internal.cloudsave.db

/**
 * A cloud save database operation failed; the cause is the database's own exception.
 */
class DatabaseException(message: String, cause: Throwable? = null) : Exception(message, cause)
