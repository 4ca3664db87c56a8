package com.netflix.games.social.config

/** The social view models' options (missing from the first commit; written from d/SearchViewModel, which names no member). */
interface SocialOptions

class DefaultSocialOptions : SocialOptions
