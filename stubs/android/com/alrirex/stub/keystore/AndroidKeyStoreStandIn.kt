/*
 * Stand-in for the device's Android Keystore (the "AndroidKeyStore" security provider), which the
 * platform installs on a device but Robolectric does not. EncryptedSharedPreferences needs it:
 * MasterKeys.getOrCreate makes its AES master key through KeyGenerator "AES"/"AndroidKeyStore",
 * and Tink reads the key back through KeyStore "AndroidKeyStore" to wrap the preferences' keysets.
 * Keys live in memory for the process, held by alias, as the keystore holds them on a device.
 * install() adds it where none is installed; under Robolectric, a test-environment plugin
 * (src/test: AndroidKeyStoreStandInPlugin) calls it before the application starts.
 */
package com.alrirex.stub.keystore

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

class AndroidKeyStoreStandIn : Provider(NAME, "1.0", "Android Keystore stand-in: AES keys held in memory by alias") {
    init {
        put("KeyStore.$NAME", StandInKeyStore::class.java.name)
        put("KeyGenerator.AES", StandInAesKeyGenerator::class.java.name)
    }

    companion object {
        const val NAME = "AndroidKeyStore"

        internal class Entry(val key: SecretKey, val created: Date)

        /** The keys by alias; shared by every KeyStore and KeyGenerator of the provider. */
        internal val entries = ConcurrentHashMap<String, Entry>()

        /**
         * Adds the provider when no "AndroidKeyStore" is installed. One left by an earlier copy of
         * this stand-in (another class loader of the same process) is replaced.
         */
        @JvmStatic
        @Synchronized
        fun install() {
            val present = Security.getProvider(NAME)
            if (present != null && present.javaClass.name == AndroidKeyStoreStandIn::class.java.name && present.javaClass != AndroidKeyStoreStandIn::class.java) {
                Security.removeProvider(NAME)
            } else if (present != null) {
                return
            }
            Security.addProvider(AndroidKeyStoreStandIn())
        }
    }
}

/** KeyGenerator "AES" of the keystore: init takes a KeyGenParameterSpec, the key is kept under its alias. */
class StandInAesKeyGenerator : KeyGeneratorSpi() {
    private var alias: String? = null
    private var keySizeBits = 256
    private var random: SecureRandom = SecureRandom()

    override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
        // The spec class is the platform's KeyGenParameterSpec; it is read by its public getters.
        alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
        val size = params.javaClass.getMethod("getKeySize").invoke(params) as Int
        if (size > 0) keySizeBits = size
        if (random != null) this.random = random
    }

    override fun engineInit(random: SecureRandom?) =
        throw UnsupportedOperationException("AndroidKeyStore keys need a KeyGenParameterSpec")

    override fun engineInit(keysize: Int, random: SecureRandom?) =
        throw UnsupportedOperationException("AndroidKeyStore keys need a KeyGenParameterSpec")

    override fun engineGenerateKey(): SecretKey {
        val keyAlias = checkNotNull(alias) { "KeyGenerator not initialized" }
        val key = SecretKeySpec(ByteArray(keySizeBits / 8).also { random.nextBytes(it) }, "AES")
        AndroidKeyStoreStandIn.entries[keyAlias] = AndroidKeyStoreStandIn.Companion.Entry(key, Date())
        return key
    }
}

/** KeyStore "AndroidKeyStore": the secret keys made by the generator, by alias; it holds no certificates. */
class StandInKeyStore : KeyStoreSpi() {
    private val entries get() = AndroidKeyStoreStandIn.entries

    override fun engineLoad(stream: InputStream?, password: CharArray?) {
    }

    override fun engineStore(stream: OutputStream?, password: CharArray?) {
    }

    override fun engineGetKey(alias: String, password: CharArray?): Key? = entries[alias]?.key

    override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null

    override fun engineGetCertificate(alias: String): Certificate? = null

    override fun engineGetCreationDate(alias: String): Date? = entries[alias]?.created

    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
        val secretKey = key as? SecretKey ?: throw java.security.KeyStoreException("Only secret keys are held")
        entries[alias] = AndroidKeyStoreStandIn.Companion.Entry(secretKey, Date())
    }

    override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
        throw java.security.KeyStoreException("Encoded keys are not accepted")

    override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
        throw java.security.KeyStoreException("Certificates are not held")

    override fun engineDeleteEntry(alias: String) {
        entries.remove(alias)
    }

    override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys.toList())

    override fun engineContainsAlias(alias: String): Boolean = entries.containsKey(alias)

    override fun engineSize(): Int = entries.size

    override fun engineIsKeyEntry(alias: String): Boolean = entries.containsKey(alias)

    override fun engineIsCertificateEntry(alias: String): Boolean = false

    override fun engineGetCertificateAlias(cert: Certificate): String? = null
}
