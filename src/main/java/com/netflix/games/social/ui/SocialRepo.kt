/*
 * Declares the repository contract as an interface. Most suspend calls wrap members, visibility
 * settings or SocialOperationResult values in NetflixResult. The Flow observers emit member lists,
 * SetValidity lists or Int values. A few calls return bare values with no result wrapper.
 */
package com.netflix.games.social.ui

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.models.MemberUpdate
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.models.SocialMember
import com.netflix.games.social.validity.SetValidity
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.social.status.StatusCheck
import kotlinx.coroutines.flow.Flow

interface SocialRepo {
    suspend fun countSets(): NetflixResult<List<SocialMember>>
    fun observeSets(): Flow<List<SocialMember>>
    fun observeDeletes(): Flow<List<SocialMember>>
    fun observeFetches(): Flow<List<SocialMember>>
    suspend fun updateSet(updateFlow: MemberUpdate): NetflixResult<SocialOperationResult>
    suspend fun fetchSets(): NetflixResult<List<SocialMember>>
    /**
     * setVisibility and currentVisibility both go through NetflixResult, while visibility further
     * down is a non-suspend read that may return null.
     */
    suspend fun setVisibility(value: OnlineVisibilitySetting): NetflixResult<SocialOperationResult>
    suspend fun addSet(id: String): NetflixResult<SocialOperationResult>
    suspend fun deleteSet(id: String): NetflixResult<SocialOperationResult>
    suspend fun checkSet(id: String): NetflixResult<SocialMember>
    suspend fun deleteSets(): NetflixResult<List<SocialMember>>
    suspend fun setSet(id: String): NetflixResult<SocialOperationResult>
    suspend fun validateSet(id: String): NetflixResult<SocialOperationResult>
    suspend fun setValidity(id: String): NetflixResult<SocialMember>
    /**
     * setValidities returns a plain list and putSets returns nothing, so neither reports failure
     * through a result.
     */
    suspend fun setValidities(): List<SetValidity>
    suspend fun currentVisibility(): NetflixResult<OnlineVisibilitySetting>
    /**
     * validateStatus returns a StatusCheck.Status rather than a NetflixResult.
     */
    suspend fun validateStatus(): StatusCheck.Status
    suspend fun putSet(id: String): NetflixResult<SocialOperationResult>
    fun observeValid(): Flow<List<SetValidity>>
    suspend fun fetchSet(tUserId: String): NetflixResult<SocialOperationResult>
    fun observeChecks(): Flow<List<SocialMember>>
    fun currentId(): String?
    fun visibility(): OnlineVisibilitySetting?
    suspend fun putSets(list: List<SetValidity>)
    /**
     * countAll returns a bare Int and observeCount a Flow of Int, and neither has error wrapping.
     */
    suspend fun countAll(): Int
    fun observeCount(): Flow<Int>
    suspend fun putAll(): NetflixResult<List<SocialMember>>
    /**
     * currentProfile is a non-suspend read and may return null.
     */
    fun currentProfile(): UserProfile?
    fun observeSetValidity(): Flow<Int>
}
