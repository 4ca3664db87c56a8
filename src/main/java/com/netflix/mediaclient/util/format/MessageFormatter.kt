package com.netflix.mediaclient.util.format

import com.netflix.mediaclient.util.text.MessageTemplate

/** The message template under the name the game details page's rows give it (their `arg` and `count`). */
typealias MessageFormatter = MessageTemplate
