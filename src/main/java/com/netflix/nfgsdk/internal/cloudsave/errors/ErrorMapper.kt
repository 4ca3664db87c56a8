package com.netflix.nfgsdk.internal.cloudsave.errors

import com.netflix.games.Error

/**
 * An SDK error as the client log's end events carry it (missing from the first commit; written from
 * the configuration metrics): its type is the code's name (as CloudSaveErrorMapper names it), its
 * category the code; none for no error.
 */
object ErrorMapper {
    fun errorType(error: Error?): String? = error?.let { CloudSaveErrorMapper.map(it.code) }

    fun errorCategory(error: Error?): String? = error?.code?.toString()
}
