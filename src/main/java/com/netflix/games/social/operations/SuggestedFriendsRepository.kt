package com.netflix.games.social.operations

import com.netflix.games.social.getCurrentPlayerId
import com.netflix.games.NetflixResult
import com.netflix.games.gating.FeatureGate
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialNetworkClient
import com.netflix.games.social.repository.toSocialPlayersResult
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Repository for suggested friends
 * 
 * Handles both database operations and network calls for suggested friends.
 * 
 * @property userAgent UserAgent for user session information
 * @property socialDatabase Database manager for local storage
 * @property socialApi Network API client for remote calls
 * @property gamesComponent Games component held by this repository
 */
class SuggestedFriendsRepository(
  private val userAgent: UserAgent?,
  private val socialDatabase: SocialDatabaseManager,
  private val socialApi: SocialNetworkClient,
  private val gamesComponent: FeatureGate
) {
  
  /**
   * Get reactive suggested players from database
   * 
   * @return Flow of suggested players, or a flow of an empty list when no player is known
   */
  fun suggestedPlayersFlow(): Flow<List<SocialPlayer>> {
    val myUcid = userAgent?.getCurrentPlayerId()
    
    // Without a current player id there is nothing to look up, so callers still get a flow that
    // emits one empty list instead of null.
    return if (myUcid != null) {
      // The database may return no flow; falling back to an empty list keeps the return type
      // non-null.
      socialDatabase.getSocialPlayersFlow(
        myUcid,
        SocialRelationship.SUGGESTED
      ) ?: flowOf(emptyList())
    } else {
      flowOf(emptyList())
    }
  }
  
  /**
   * Get suggested friends from server and update local database
   * 
   * @return NetflixResult with success/error status and message
   */
  suspend fun suggestedFriends(): NetflixResult<List<SocialPlayer>> {
    val operationName = "OperationGetSuggestedFriends"
    val myUcid = userAgent?.getCurrentPlayerId()
    
    // Fails with code -3 before any network or database work when no current player id is
    // available.
    if (myUcid == null) {
      Log.e(operationName, "Profile ucid not found when attempting to get suggested friends")
      return NetflixResult.withError(-3, "Profile ucid not found")
    }
    
    // The network call and the database write both run on the IO dispatcher.
    return withContext(Dispatchers.IO) {
      val result = socialApi.getSuggestedFriends(myUcid)
      // Only a result that carries data is stored, so on error the stored suggestions stay
      // unchanged while the mapped result still reports the error.
      result.data?.let {
        // Store the server list locally as suggested players
        socialDatabase.insertServerList(myUcid, it, SocialRelationship.SUGGESTED)
      }
      
      result.toSocialPlayersResult()
    }
  }
  
  companion object
}
