package com.netflix.games.social.ui.e

/** Reports a `profileChange` event through [metrics] */
internal suspend fun reportProfileChange(metrics: SocialUiAgentImpl) =
    metrics.reportEvent("profileChange").let { Unit }
