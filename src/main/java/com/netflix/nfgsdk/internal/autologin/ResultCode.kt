package com.netflix.nfgsdk.internal.autologin

import com.netflix.nfgsdk.internal.requests.SyncStatus

/**
 * The auto-login token request's result codes under the name the menu's openAutoLoginUrl reads them
 * (missing from the first commit): the request's SyncStatus.
 */
typealias ResultCode = SyncStatus
