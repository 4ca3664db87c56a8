package com.netflix.nfgsdk.internal.cloudsave.error

import com.netflix.games.Error
import com.netflix.nfgsdk.internal.cloudsave.errors.CloudSaveErrorMapper

/**
 * An SDK error as the client log's end events carry it: the code under its logged name and the
 * message; no error gives neither.
 */
object ErrorTranslator {
    fun code(error: Error?): String? = error?.let { CloudSaveErrorMapper.map(it.code) }

    fun message(error: Error?): String? = error?.message
}
