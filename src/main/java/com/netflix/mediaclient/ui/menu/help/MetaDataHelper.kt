/*
 * Gathers device details for a support request: the network transport and the free and total
 * internal storage in gigabytes, each turned into a key-value metadata entry for a GraphQL input.
 * create reads these values fresh on every call and keeps no state of its own.
 */
package com.netflix.mediaclient.ui.menu.help

import android.content.Context
import android.net.NetworkCapabilities
import com.apollographql.apollo.api.Optional
import com.netflix.mediaclient.util.CompositeMetricsCollector as NetworkUtils
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthPlayerSupportUrlMetadata as MetadataInput
import com.netflix.nfgsdk.internal.graphql.data.type.SupportMetadataKey as MetadataKey
import java.util.Locale

/**
 * Helper object responsible for collecting and formatting metadata
 * such as network type and available storage space.
 */
object MetaDataHelper {

    fun create(context: Context): Optional<List<MetadataInput>> {

        val metric = NetworkUtils.getCapabilities(context)

        // Locale.US forces a dot as the decimal separator whatever the device locale, so 12.3456
        // becomes "12.35" and never "12,35".
        val free = String.format(
            Locale.US,
            "%.2f",
            StorageHelper.freeInternalStorageInGB)

        val total = String.format(
            Locale.US,
            "%.2f",
            StorageHelper.totalInternalStorageInGB)

        val networkType =
            when {
                // Wi-Fi is checked first, so a device with both transports reports WIFI; null
                // capabilities, or neither transport, give UNKNOWN.
                metric?.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI) == true -> "WIFI"
                metric?.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR) == true -> "CELLULAR"
                else -> "UNKNOWN"
            }

        val contexts = listOf(
            MetadataInput(MetadataKey.NETWORK_TYPE, networkType),
            MetadataInput(MetadataKey.FREE_SPACE, "$free GB"),
            MetadataInput(MetadataKey.TOTAL_SPACE, "$total GB"))

        // The list is never null, so the returned Optional is always present.
        return Optional.presentIfNotNull(contexts)
    }
}
