package com.netflix.games.service

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.GameAppContext

/** The SDK's client context (GameAppContext) under the name the feature services hold it. */
typealias GamesContext = GameAppContext

/**
 * A feature service of the SDK: its context and the tag it logs under (missing from the first
 * commit; written from DeepLinksServiceImpl, which implements it).
 */
interface GamesService {
    val gamesContext: GamesContext
    val tag: String

    fun log(message: String) {
        Log.d(tag, message)
    }
}
