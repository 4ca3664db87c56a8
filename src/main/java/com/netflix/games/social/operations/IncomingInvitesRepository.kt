package com.netflix.games.social.operations

import com.netflix.games.social.getCurrentPlayerId
import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.network.SocialNetworkClient
import com.netflix.games.social.repository.toSocialPlayerResult
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository for incoming invites
 * 
 * Handles both database operations and network calls for incoming invites.
 * 
 * @property context Android context
 * @property userAgent UserAgent for user session information
 * @property socialDatabase Database manager for local storage
 * @property socialApi Network API client for remote calls
 */
class IncomingInvitesRepository(
  private val context: Context,
  private val userAgent: UserAgent?,
  private val socialDatabase: SocialDatabaseManager,
  private val socialApi: SocialNetworkClient
) {
  
  /**
   * Get a social player from server and update local database
   * 
   * @param targetUcid Target player ID
   * @return NetflixResult with success/error status and message
   */
  suspend fun getSocialPlayer(targetUcid: String): NetflixResult<SocialPlayer> {
    // Used as the log tag for the error below.
    val operationName = "OperationGetIncomingInvites"
    val myUcid = userAgent?.getCurrentPlayerId()
    
    // Returns code -3, the same as the suggested friends lookup, before any network or database
    // access.
    if (myUcid == null) {
      Log.e(operationName, "Profile ucid not found when attempting to get my friends")
      return NetflixResult.withError(-3, "Profile ucid not found")
    }
    
    // The network request and the database insert run on the IO dispatcher.
    return withContext(Dispatchers.IO) {
      val result = socialApi.getSocialPlayer(myUcid, targetUcid)
      // Only a returned player is stored; on error the local entry is left as it was and the error
      // is still mapped and returned.
      result.data?.let {
        // Store the returned player locally
        socialDatabase.insertServerEntry(it)
      }
      
      result.toSocialPlayerResult()
    }
  }
}
