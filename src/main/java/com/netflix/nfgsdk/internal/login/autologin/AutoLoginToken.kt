package com.netflix.nfgsdk.internal.login.autologin

import com.netflix.nfgsdk.internal.requests.autologin.CreateAutoLoginTokenRequest

/**
 * An auto-login token as the game menu's repository hands it out (missing from the first commit;
 * MenuRepository names it): the result of the auto-login token request (the repository makes it with
 * CreateAutoLoginTokenRequest, which it imports as AutoLoginTokenCreator), its status and token.
 */
object AutoLoginToken {
    typealias CompositeMetrics = CreateAutoLoginTokenRequest.Result
}
