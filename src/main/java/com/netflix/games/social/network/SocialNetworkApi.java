/*
 * Declares the asynchronous operations for reading, searching, updating and syncing social network
 * players, plus the GraphQL client setter. Results come back as NetflixResult values wrapping
 * NetworkPlayer or SocialPlayerEntry lists, or a single player. Each Object-returning method
 * follows the Kotlin suspend convention: the value is delivered through the trailing Continuation,
 * and the returned Object is either that value or the coroutine suspension marker.
 */
package com.netflix.games.social.network;

import com.netflix.games.NetflixResult;
import com.netflix.games.social.db.SocialPlayerEntry;
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient;
import com.netflix.nfgsdk.internal.graphql.data.SocialNetworkQuery;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface SocialNetworkApi {
   Object getPlayers(@NotNull String id,
         @NotNull Continuation<? super NetflixResult<List<NetworkPlayer>>> continuation);

   /**
    * Takes a list of SocialPlayerEntry and resolves to a list of the same type, so entries go in
    * and entries come back.
    */
   Object syncEntries(@NotNull List<SocialPlayerEntry> entries,
         @NotNull Continuation<? super NetflixResult<List<SocialPlayerEntry>>> continuation);

   /**
    * Takes no arguments beyond the continuation and resolves to raw SocialNetworkQuery entries
    * rather than NetworkPlayer objects.
    */
   Object getCachedSocialNetwork(@NotNull Continuation<? super NetflixResult<List<SocialNetworkQuery.Entry>>> continuation);

   Object loadPlayers(@NotNull String id, @NotNull Continuation<? super NetflixResult<List<NetworkPlayer>>> continuation);

   Object findPlayers(@NotNull String id, @NotNull String key, @NotNull String value,
         @NotNull Continuation<? super NetflixResult<List<NetworkPlayer>>> continuation);

   Object getPlayer(@NotNull String id, @NotNull String value,
         @NotNull Continuation<? super NetflixResult<NetworkPlayer>> continuation);

   Object listPlayers(@NotNull String id, @NotNull Continuation<? super NetflixResult<List<NetworkPlayer>>> continuation);

   /**
    * Plain synchronous setter for the GraphQlClient, unlike every other member here.
    */
   void setClient(@NotNull GraphQlClient client);

   Object updatePlayers(@NotNull String id, @NotNull String value,
         @NotNull Continuation<? super NetflixResult<List<NetworkPlayer>>> continuation);

   Object uploadEntries(@NotNull List<SocialPlayerEntry> entries,
         @NotNull Continuation<? super NetflixResult<List<SocialPlayerEntry>>> continuation);

   Object updatePlayer(@NotNull String id, @NotNull String value,
         @NotNull Continuation<? super NetflixResult<NetworkPlayer>> continuation);
}
