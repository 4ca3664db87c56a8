/*
 * Declares the social operations as an interface with three kinds of calls. Suspend calls return
 * NetflixResult values wrapping members, a presence value or a SocialOperationResult. Observers
 * return Flows of member lists. Plain getters read the current presence and id without suspending.
 */
package com.netflix.games.social.ui

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.models.MemberUpdate
import com.netflix.games.social.ui.models.SocialMember
import com.netflix.games.social.validity.SetValidity
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresentActionSheetStart
import kotlinx.coroutines.flow.Flow

interface SocialInteractor {
    suspend fun fetchSets(): NetflixResult<List<SocialMember>>
    suspend fun updateSet(updateFlow: MemberUpdate): NetflixResult<SocialOperationResult>
    suspend fun addSet(setId: String): NetflixResult<SocialOperationResult>
    suspend fun deleteSet(setId: String): NetflixResult<SocialOperationResult>
    suspend fun getSet(setId: String): NetflixResult<SocialOperationResult>
    suspend fun listSets(): NetflixResult<List<SocialMember>>
    /**
     * Unlike the other suspend calls, deleteSets returns nothing, so it reports no failure through
     * a result.
     */
    suspend fun deleteSets(setIds: List<SetValidity>)
    suspend fun removeSet(memberId: String): NetflixResult<SocialOperationResult>
    suspend fun putSet(id: String): NetflixResult<SocialOperationResult>
    /**
     * The presence calls use the same SocialPresentActionSheetStart type that PresenceUpdater
     * sends in its mutation.
     */
    suspend fun fetchPresence(): NetflixResult<SocialPresentActionSheetStart>
    suspend fun putPresence(presence: SocialPresentActionSheetStart): NetflixResult<SocialOperationResult>
    suspend fun describe(memberId: String): NetflixResult<SocialMember>
    suspend fun validate(id: String): NetflixResult<SocialMember>
    suspend fun fetchSet(setId: String): NetflixResult<SocialOperationResult>
    suspend fun getSets(): NetflixResult<List<SocialMember>>
    suspend fun currentSets(): NetflixResult<List<SocialMember>>
    fun observeSets(): Flow<List<SocialMember>>
    fun observeAllSets(): Flow<List<SocialMember>>
    fun observeValid(): Flow<List<SocialMember>>
    fun observeSetValid(): Flow<List<SocialMember>>
    /**
     * presence and currentId are not suspend and return nullable values, so they can be read
     * outside a coroutine and may be absent.
     */
    fun presence(): SocialPresentActionSheetStart?
    fun currentId(): String?

    companion object
}
