/*
 * Suspending data access for game discovery: loading a game list, searching with cursors, looking
 * up one game and loading details by asset id. Each call completes with its GraphQL result type
 * through a Kotlin continuation. The bind method takes the GraphQL client and service objects.
 */
package com.netflix.games.discovery.repository;

import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient;
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery;
import com.netflix.nfgsdk.internal.graphql.data.SearchQuery;
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameFragment;
import com.netflix.nfgsdk.internal.graphql.data.lists.GameListResult;
import com.netflix.nfgsdk.internal.graphql.impl.GraphQLService;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface DiscoveryRepository {

  Object loadGames(final @NotNull Continuation<? super GameListResult> $completion);

  /**
   * query and cursor are required, while endCursor carries no NotNull mark.
   */
  Object search(
      final @NotNull String query,
      final @NotNull String cursor,
      final String endCursor,
      final @NotNull Continuation<? super SearchQuery.Result> $completion
  );

  /**
   * type and value are required, arg may be left unmarked, and the call completes with a
   * GameFragment.
   */
  Object findGame(
      final @NotNull String type,
      final @NotNull String value,
      final String arg,
      final @NotNull Continuation<? super GameFragment> $completion
  );

  /**
   * The asset id is a plain int, and type carries no NotNull mark.
   */
  Object loadDetails(
      final int assetId, final String type,
      final @NotNull Continuation<? super PinotGameDetailPageQuery.Game> $completion);

  void bind(
      final @NotNull GraphQLClient client, final @NotNull GraphQLService service);
}
