package com.netflix.mediaclient.ui.menu.help

import android.os.Environment
import android.os.StatFs

/**
 * The device's internal storage in gigabytes, as the help page's metadata reports it (missing from
 * the first commit; MetaDataHelper names it): free (available to the app) and total bytes of the
 * data partition.
 */
object StorageHelper {
    private const val BYTES_PER_GB = 1024.0 * 1024.0 * 1024.0

    private fun dataStat() = StatFs(Environment.getDataDirectory().absolutePath)

    val freeInternalStorageInGB: Double
        get() = dataStat().availableBytes / BYTES_PER_GB

    val totalInternalStorageInGB: Double
        get() = dataStat().totalBytes / BYTES_PER_GB
}
