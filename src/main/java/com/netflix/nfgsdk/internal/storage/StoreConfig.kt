package com.netflix.nfgsdk.internal.storage

import android.content.pm.PackageManager
import android.net.Uri
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.cp.NgpContentProvider
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Where the shared store lives: the content providers (NgpContentProvider) of the games installed on this
 * device, this app's own first, and the executor the provider calls run on.
 */
class StoreConfig(private val clientContext: PlatformClientContext) {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun clientContext(): PlatformClientContext = clientContext

    fun executor(): ExecutorService = executor

    /** The providers are looked up on each call, so a game installed later is found. */
    fun uris(): List<Uri> {
        val context = clientContext.getContext()
        val providers = context.packageManager.getInstalledPackages(PackageManager.GET_PROVIDERS)
            .flatMap { it.providers?.toList() ?: emptyList() }
            .filter { it.name == NgpContentProvider::class.java.name }
            .filter { it.packageName == context.packageName || context.packageManager.checkSignatures(context.packageName, it.packageName) == PackageManager.SIGNATURE_MATCH }
            .sortedBy { if (it.packageName == context.packageName) 0 else 1 }
        return providers.map { Uri.parse("content://${it.authority}") }
    }
}
