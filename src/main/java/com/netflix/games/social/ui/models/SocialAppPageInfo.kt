package com.netflix.games.social.ui.models

/**
 * The social page an event is logged on (missing from the first commit; named by the logger
 * interface events/SocialLogger, which nothing implements yet, and no caller reads a member of it).
 */
class SocialAppPageInfo
