package com.alrirex.mydte2.domain.ssl

import android.content.Context
import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.logging.Level
import java.util.logging.Logger
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Manages custom SSL certificates for ESB service connections.
 *
 * This class loads the ESB service certificate and creates SSL factories
 * that can be used for secure connections to ESB servers.
 *
 */
object EsbCertificateManager {
    /**
     * Only the platform logger is used here, so this object needs no Android logging setup.
     */
    private val logger = Logger.getLogger(EsbCertificateManager::class.java.name)
    private const val ESB_CERT_ASSET_PATH = "esb_certificate.cer"

    private const val ESB_CERTIFICATE_ALIAS = "esb-cert"

    private const val TLS_PROTOCOL = "TLS"
    private const val CERTIFICATE_TYPE = "X.509"

    private var applicationContext: Context? = null

    /**
     * Initialize the ESB certificate manager with application context.
     * This should be called before the SSL socket factory or trust manager is used.
     */
    fun initialize(context: Context) {
        // The application context is stored instead of the caller's, so this long-lived object
        // never holds an Activity.
        applicationContext = context.applicationContext
        // Pre-initialize the lazy properties to catch any issues early
        // that may have to do with the certificate not being available or being malformed.
        esbSslSocketFactory
        // Both lazies cache their first result, including null. If this runs before a context is
        // set, or is never called, the manager stays without the certificate for the whole
        // process.
        esbX509TrustManager
    }

    /**
     * Get the ESB service certificate input stream if available.
     * Looks for the certificate file in assets only.
     */
    private fun getEsbServiceCertificate(): InputStream? {
        return try {
            val context = applicationContext
            if (context != null) {
                val assetInput = context.assets?.open(ESB_CERT_ASSET_PATH)
                if (assetInput != null) {
                    logger.log(Level.INFO, "ESB service certificate found")
                    assetInput
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: Exception) {
            // A missing asset makes open throw. This is logged at INFO and treated as "no custom
            // certificate", not as an error.
            logger.log(Level.INFO, "No ESB service certificate found. If one needs to be configured please make sure the path to the certificate is configured correctly.")
            null
        }
    }

    /**
     * ESB trust managers array if a custom certificate is available
     */
    private val esbTrustManagers: Array<TrustManager>? by lazy {
        getEsbServiceCertificate()?.let { certificateStream ->
            try {
                // use closes the asset stream once the certificate has been parsed.
                certificateStream.use { inputStream ->
                    // Load the custom certificate
                    val certificateFactory = CertificateFactory.getInstance(CERTIFICATE_TYPE)
                    val certificate = certificateFactory.generateCertificate(inputStream)

                    // Create a TrustManagerFactory for the custom certificate
                    val trustManagerFactory = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm()
                    )
                    // A null KeyStore makes the factory use the platform's default trust anchors.
                    trustManagerFactory.init(null as KeyStore?)

                    // Create a new KeyStore containing our custom certificate
                    val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
                    // Loading with null creates an empty store that holds only the entries added
                    // below.
                    keyStore.load(null, null)
                    keyStore.setCertificateEntry(ESB_CERTIFICATE_ALIAS, certificate)

                    // Add system certificates to the KeyStore
                    val systemTrustManagers = trustManagerFactory.trustManagers
                    val systemX509TrustManager = systemTrustManagers
                        .filterIsInstance<X509TrustManager>()
                        .firstOrNull()

                    // System CAs are copied in next to the ESB certificate so that ordinary public
                    // hosts still validate. The index keeps each alias unique.
                    systemX509TrustManager?.acceptedIssuers?.forEachIndexed { index, systemCert ->
                        keyStore.setCertificateEntry("system-$index", systemCert)
                    }

                    // Create a new TrustManagerFactory with our combined KeyStore
                    val combinedTrustManagerFactory = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm()
                    )
                    combinedTrustManagerFactory.init(keyStore)

                    combinedTrustManagerFactory.trustManagers
                }
            } catch (e: Exception) {
                // On any parse or store failure, both the socket factory and the trust manager end
                // up null.
                logger.log(Level.WARNING, "Failed to configure custom SSL certificate: ${e.message}", e)
                null
            }
        }
    }

    /**
     * Lazy-initialized SSL socket factory for ESB connections
     */
    val esbSslSocketFactory: SSLSocketFactory? by lazy {
        esbTrustManagers?.let { trustManagers ->
            try {
                val sslContext = SSLContext.getInstance(TLS_PROTOCOL)
                // There are no key managers, so no client certificate is sent. A null SecureRandom
                // uses the default source.
                sslContext.init(null, trustManagers, null)
                sslContext.socketFactory
            } catch (e: Exception) {
                logger.log(Level.WARNING, "Failed to create SSL socket factory: ${e.message}")
                null
            }
        }
    }

    /**
     * Lazy-initialized X509TrustManager for ESB connections
     */
    val esbX509TrustManager: X509TrustManager? by lazy {
        // Comes from the same combined trust managers as esbSslSocketFactory, so both trust the
        // same set of certificates.
        esbTrustManagers?.filterIsInstance<X509TrustManager>()?.firstOrNull()
    }
}
