/*
 * Checks once per process whether the app's single-sign-on setup is complete, and stops on a
 * dialog when it is not. The constructor runs four package-manager checks and stores the results
 * in public fields. checkConfiguration reads those fields and either continues at once or shows a
 * dialog whose OK button continues. The companion holds one shared instance, and the signature
 * check is handed to a replaceable verifier.
 */
package com.netflix.mediaclient.util

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.storage.cp.NgpContentProvider
import java.io.ByteArrayInputStream
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Locale

class SystemMetricsLogger(
    private val application: Application,
    private val verifier: SignatureVerifier
) {

    /**
     * This is set only from the dialog's OK callback. Once it is true, later checkConfiguration
     * calls on this instance skip the dialog.
     */
    private var acknowledged = false
    @JvmField var ssoPermissionDeclared: Boolean = false
    @JvmField var ssoPermissionRequested: Boolean = false
    @JvmField var ssoProviderValid: Boolean = false
    @JvmField var signedByTrustedIssuer: Boolean = false

    /**
     * The results are computed only here, so they reflect the package state at construction time.
     */
    init {
        ssoPermissionDeclared = isSsoPermissionDeclared()
        ssoPermissionRequested = isSsoPermissionRequested()
        ssoProviderValid = isSsoProviderValid()
        signedByTrustedIssuer = isSignedByTrustedIssuer()
    }

    private fun isSignedByTrustedIssuer(): Boolean {
        return try {
            val packageInfo = application.packageManager.getPackageInfo(
                application.packageName, PackageManager.GET_SIGNING_CERTIFICATES
            )
            // Any exception from the verifier, including a certificate parse failure, is caught
            // below and yields false.
            verifier.verify(packageInfo)
        } catch (e: Exception) {
            Log.warn("nf_GameConfigurationChecks", e, "Failed to verify Netflix signature.")
            false
        }
    }

    private fun isSsoPermissionRequested(): Boolean {
        return try {
            val perms = application.packageManager.getPackageInfo(
                application.packageName, PackageManager.GET_PERMISSIONS
            ).requestedPermissions
            // requestedPermissions is null when the app requests no permissions, and the null-safe
            // comparison turns that into false.
            perms?.contains("com.netflix.nfgsdk.permission.ngpstore") == true
        } catch (e: Exception) {
            Log.warn("nf_GameConfigurationChecks", e, "SSO permission not requested.")
            false
        }
    }

    private fun isSsoProviderValid(): Boolean {
        return try {
            val info = application.packageManager.getProviderInfo(
                ComponentName(application.packageName, NgpContentProvider::class.java.name),
                PackageManager.GET_META_DATA
            )
            // The provider passes only if it is enabled, exported and grants URI permissions, and
            // uses the same permission string for both reads and writes. A missing provider throws
            // and yields false.
            info.enabled && info.exported &&
                    info.grantUriPermissions &&
                    info.readPermission == "com.netflix.nfgsdk.permission.ngpstore" &&
                    info.writePermission == "com.netflix.nfgsdk.permission.ngpstore"
        } catch (e: Exception) {
            Log.warn("nf_GameConfigurationChecks", e, "SSO content provider misconfigured.")
            false
        }
    }

    private fun isSsoPermissionDeclared(): Boolean {
        return try {
            val info = application.packageManager.getPermissionInfo(
                "com.netflix.nfgsdk.permission.ngpstore",
                PackageManager.GET_META_DATA
            )
            // This tests the signature bit: protection 2 passes, 0 fails, and 3 also passes
            // because 3 and 2 gives 2.
            info.protection and PermissionInfo.PROTECTION_SIGNATURE != 0
        } catch (e: Exception) {
            Log.warn("nf_GameConfigurationChecks", e, "SSO permission not declared.")
            false
        }
    }

    fun checkConfiguration(
        activity: NetflixActivity,
        onContinue: () -> Unit
    ) {
        // The checks are enforced only when the signer matched. For example, a signed build with
        // the permission declared and requested but an invalid provider shows the dialog. An
        // unmatched signer always continues.
        if (!signedByTrustedIssuer || (ssoPermissionDeclared && ssoPermissionRequested && ssoProviderValid) || acknowledged) {
            onContinue()
        } else {
            val issues = mutableListOf<String>()
            issues += "❌ SSO Configuration is missing or incorrect. SSO will not work as expected."

            activity.displayServiceAgentDialog(
                "Game configuration issues",
                "This game is not acceptable for publication.\n" + issues.joinToString("\n"),
                activity.getString(R.string.label_ok),
                {
                    // This is set before continuing, so a call made from onContinue does not show
                    // the dialog again.
                    acknowledged = true
                    onContinue()
                },
                false
            )
        }
    }

    interface SignatureVerifier {
        @Throws(CertificateException::class)
        fun verify(packageInfo: PackageInfo): Boolean
    }

    companion object {
        private var instance: SystemMetricsLogger? = null

        fun getInstance(
            context: Context,
            verifier: SignatureVerifier = CertificateVerifier()
        ): SystemMetricsLogger {
            // The first call fixes the Application and verifier, and later arguments are ignored.
            // The inner null check stops two threads that both saw null from building two
            // instances.
            return instance ?: synchronized(this) {
                instance ?: SystemMetricsLogger(context.applicationContext as Application, verifier)
                    .also { instance = it }
            }
        }

        /** Default verifier that checks the issuer name of each APK signer's X.509 certificate. */
        private class CertificateVerifier : SignatureVerifier {
            private val certificateFactory = CertificateFactory.getInstance("X.509")

            @Throws(CertificateException::class)
            override fun verify(packageInfo: PackageInfo): Boolean {
                // A missing signingInfo, or an empty list of signers, falls through to false.
                val signatures = packageInfo.signingInfo?.apkContentsSigners
                signatures?.forEach { signature ->
                    val certificate = certificateFactory.generateCertificate(ByteArrayInputStream(signature.toByteArray())) as X509Certificate
                    val issuerName = certificate.issuerDN.name
                    Log.info("nf_GameConfigurationChecks", "Certificate Issuer Name: $issuerName")
                    // Lowercasing with the root locale keeps the match independent of the device
                    // language. The first signer whose issuer contains the fixed keyword returns
                    // true.
                    if (issuerName.lowercase(Locale.ROOT).contains("netflix")) {
                        return true
                    }
                }
                return false
            }
        }
    }
}
