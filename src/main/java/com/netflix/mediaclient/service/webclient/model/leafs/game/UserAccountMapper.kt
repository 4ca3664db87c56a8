package com.netflix.mediaclient.service.webclient.model.leafs.game

/** The account fragment's reader under the name the refresh account request gives it. */
typealias UserAccountMapper = AccountHelper
