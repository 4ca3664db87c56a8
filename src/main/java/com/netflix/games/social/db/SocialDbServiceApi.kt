package com.netflix.games.social.db

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/**
 * Reads of the social database that the social service makes.
 */
interface SocialDbServiceApi {
    suspend fun getAllEntries(profileUcid: Ucid): List<SocialPlayerEntry>

    suspend fun getSocialPlayerEntry(profileUcid: Ucid, ucid: Ucid): SocialPlayerEntry?

    suspend fun printDb(currentProfile: UserProfile?)
}
