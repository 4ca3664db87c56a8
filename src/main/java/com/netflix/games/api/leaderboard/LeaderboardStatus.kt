package com.netflix.games.api.leaderboard

/** The leaderboards' result code (core.leaderboards.ResultCode) under the name their event logger gives it. */
typealias LeaderboardStatus = com.netflix.games.core.leaderboards.ResultCode
