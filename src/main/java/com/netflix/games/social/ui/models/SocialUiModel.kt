package com.netflix.games.social.ui.models

/**
 * What the social UI handler's listener answers for a URL (missing from the first commit; named by
 * ui/handler/MetricsListener, which nothing implements yet, and no caller reads a member of it).
 */
class SocialUiModel
