package com.netflix.nfgsdk.internal.game

import com.netflix.nfgsdk.internal.session.GameSessionAgent

/** The game-session agent as the MSL agent names it. */
typealias GameAgent = GameSessionAgent
