package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.ProvidableCompositionLocal
import com.netflix.hawkins.consumer.tokens.Token

/** The typography text takes when none is given (metricLocal), under the name the continue-playing header reads. */
val LocalTextTypography: ProvidableCompositionLocal<Token.Typography> = metricLocal
