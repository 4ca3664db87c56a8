package com.netflix.nfgsdk.internal.cloudsave.errors

import com.netflix.games.errors.ErrorCodes

object CloudSaveErrorMapper {
    /** The name an error code is logged under. */
    fun map(code: Int): String = ErrorCodes.getErrorString(code)
}
