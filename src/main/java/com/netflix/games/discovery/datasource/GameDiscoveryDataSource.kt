package com.netflix.games.discovery.datasource

/**
 * The discovery pages' data source that [com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent]
 * hands out (in no file; written where the agent names it). Its fetches (the discovery fragment and
 * data, the game) and its configuration over the GraphQL client are called only by
 * `uiInfra/impl`, still out with the Pinot operations they return, so it holds no member yet.
 */
interface GameDiscoveryDataSource
