/*
 * Lets Kotlin code add Epoxy models DSL-style: each function creates the generated model, runs the
 * builder block on it, then adds it.
 */
package com.netflix.mediaclient.ui.epoxy_models.api

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.imageUrl(modelInitializer: ImageUrlModelBuilder.() -> Unit) { add(ImageUrlModel_().also(modelInitializer)) }
fun ModelCollector.spacer(modelInitializer: SpacerModelBuilder.() -> Unit) { add(SpacerModel_().also(modelInitializer)) }
fun ModelCollector.text(modelInitializer: TextModelBuilder.() -> Unit) { add(TextModel_().also(modelInitializer)) }
