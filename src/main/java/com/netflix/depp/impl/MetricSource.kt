/*
 * Exposes one shared, lazily built MetricSourceImpl as the MetricSource that renders nullable
 * ApiResponse data in Compose.
 */
package com.netflix.depp.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.apollographql.apollo.api.m_2
import com.netflix.depp.api.ApiResponse

/**
 * Renders [ApiResponse] data.
 */
interface MetricSource {

    @Composable
    fun <T : m_2> Render(data: ApiResponse<T>?, modifier: Modifier)

    companion object {

        // Kotlin's lazy is synchronized by default, so concurrent first reads still create only
        // one instance.
        private val lazyInstance: Lazy<MetricSourceImpl> = lazy { MetricSourceImpl() }

        /**
         * Shared instance, created on first access.
         */
        @get:JvmName("putMetric")
        val instance: MetricSource
            get() = lazyInstance.value
    }
}
