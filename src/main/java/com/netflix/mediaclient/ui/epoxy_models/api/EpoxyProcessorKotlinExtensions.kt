package com.netflix.mediaclient.ui.epoxy_models.api

import com.airbnb.epoxy.f0_2

/**
 * Attributes from the initializer are applied before the model is added to the controller.
 */
fun f0_2.imageUrl(modelInitializer: ImageUrlModelBuilder.() -> Unit) { add(ImageUrlModel_().also(modelInitializer)) }
fun f0_2.spacer(modelInitializer: SpacerModelBuilder.() -> Unit) { add(SpacerModel_().also(modelInitializer)) }
fun f0_2.text(modelInitializer: TextModelBuilder.() -> Unit) { add(TextModel_().also(modelInitializer)) }
