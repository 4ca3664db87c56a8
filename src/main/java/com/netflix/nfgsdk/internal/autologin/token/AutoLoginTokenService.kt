package com.netflix.nfgsdk.internal.autologin.token

import com.netflix.nfgsdk.internal.requests.autologin.CreateAutoLoginTokenRequest

/**
 * The auto-login token service as the menu's openAutoLoginUrl names it (missing from the first
 * commit): its result is the auto-login token request's (status and token).
 */
object AutoLoginTokenService {
    typealias Result = CreateAutoLoginTokenRequest.Result
}
