/*
 * DSL helpers for building Epoxy models: each one creates the generated model subclass, runs the
 * caller's builder block on it, then adds it to the collector.
 */
package com.netflix.mediaclient.ui.achievements.epoxy_models

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.achievementCard(modelInitializer: AchievementCardModelBuilder.() -> Unit) {
  add(AchievementCardModel_().apply { modelInitializer() })
}

inline fun ModelCollector.offline(modelInitializer: OfflineModelBuilder.() -> Unit) {
  add(OfflineModel_().apply { modelInitializer() })
}
