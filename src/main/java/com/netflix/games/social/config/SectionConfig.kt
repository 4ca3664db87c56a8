package com.netflix.games.social.config

/** The in-game social screen's name for its confirmation sheets' settings. */
typealias SectionConfig = SocialSheetConfig
