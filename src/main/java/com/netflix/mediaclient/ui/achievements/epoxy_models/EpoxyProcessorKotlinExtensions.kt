package com.netflix.mediaclient.ui.achievements.epoxy_models

import com.airbnb.epoxy.f0_2

/**
 * Each call builds a new AchievementCardModel_, applies the initializer to it, then adds it.
 */
inline fun f0_2.achievementCard(modelInitializer: AchievementCardModelBuilder.() -> Unit) {
  add(AchievementCardModel_().apply { modelInitializer() })
}

inline fun f0_2.offline(modelInitializer: OfflineModelBuilder.() -> Unit) {
  add(OfflineModel_().apply { modelInitializer() })
}
