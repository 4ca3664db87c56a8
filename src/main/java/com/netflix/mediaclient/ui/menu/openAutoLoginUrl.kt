/*
 * Checks an auto-login token result, calling onSuccess with the token, or onError when the status
 * isn't Ok or the token is null or blank.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.nfgsdk.internal.autologin.ResultCode
import com.netflix.nfgsdk.internal.autologin.token.AutoLoginTokenService

private suspend fun openAutoLoginUrl(
    autoLoginTokenResult: AutoLoginTokenService.Result,
    onSuccess: (String) -> Unit,
    onError: () -> Unit
) {
    if (autoLoginTokenResult.status() != ResultCode.Ok || autoLoginTokenResult.token().isNullOrBlank()) {
        onError()
        // Returning here keeps onSuccess from also running after onError.
        return
    }
    onSuccess(autoLoginTokenResult.token())
}
