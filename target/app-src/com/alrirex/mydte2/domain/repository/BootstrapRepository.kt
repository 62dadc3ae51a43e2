package com.alrirex.mydte2.domain.repository

import android.content.Context
import android.content.SharedPreferences
import android.text.Spanned
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.network.SafeApiCall
import com.alrirex.mydte2.ui.global.markdownToSpanned
import com.alrirex.networking.apiservices.BootstrapApi
import com.alrirex.networking.models.response.bootstrap.Banner
import com.alrirex.networking.models.response.bootstrap.BootstrapFile
import com.squareup.moshi.Moshi
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

@Singleton
class BootstrapRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val safeApiCall: SafeApiCall,
    private val bootstrapApi: BootstrapApi,
    private val moshi: Moshi,
    @Named("UnencryptedSharedPrefs") private val sharedPrefs: SharedPreferences
) {
    /**
     * In-memory cache shared by the asset and network paths. It lives as long as this singleton.
     */
    private var bootstrapData: BootstrapFile? = null

    suspend fun getBootstrapFile(refreshCall: Boolean = false): Flow<DTEApiCallResult<*>> {
        // A local asset selected by preference flags takes priority over the network bootstrap.
        val fileName = when {
            // Flags are checked in this order and the first true one wins, so 30_days_out
            // overrides every flag below it.
            sharedPrefs.getBoolean("30_days_out", false) -> "thirtyDaysOutBootstrap.json"
            sharedPrefs.getBoolean("60_days_out", false) -> "sixtyDaysOutBootstrap.json"
            sharedPrefs.getBoolean("maintenance_mode", false) -> "maintenanceBootstrap.json"
            sharedPrefs.getBoolean("electric_rate_filing", false) -> "electricRateFilingBootstrap.json"
            sharedPrefs.getBoolean("electric_and_gas_rate_filing", false) -> "electricAndGasRateFilingBootstrap.json"
            else -> null
        }

        // The asset path skips the network and ignores refreshCall. If the asset cannot be read or
        // parsed, it emits Success(null) and leaves the cache unchanged.
        return if (fileName != null) {
            val rateFilingBootstrapData = getLocalBootstrapData(fileName)
            rateFilingBootstrapData?.let {
                saveBootstrapData(it)
            }
            flowOf(DTEApiCallResult.Success(rateFilingBootstrapData))
        } else {
            val bootstrapData = bootstrapData
            // The cached file is reused unless the caller forces a refresh.
            if (bootstrapData != null && !refreshCall) {
                flowOf(DTEApiCallResult.Success(bootstrapData))
            } else {
                val bootstrapResult = safeApiCall.safeApiCall { bootstrapApi.getBootstrapFile() }
                // Only a successful call with non-null data replaces the cache, so an error keeps
                // the previous file.
                if (bootstrapResult is DTEApiCallResult.Success) {
                    bootstrapResult.data?.let {
                        saveBootstrapData(it)
                    }
                }
                flowOf(bootstrapResult)
            }
        }
    }

    private fun saveBootstrapData(data: BootstrapFile) {
        bootstrapData = data
    }

    fun getMaintenanceModeContent(content: String?): Spanned? {
        // Null or empty content yields null without markdown conversion.
        return if (!content.isNullOrEmpty()) content.markdownToSpanned() else null
    }

    fun getBannerContent(screen: String, banners: List<Banner>): Spanned? {
        if (banners.isEmpty()) return null

        // List order decides: the first banner whose placement contains the screen is used, and no
        // match yields null.
        val filteredBanners = banners.filter { screen in it.placement }
        return filteredBanners.firstOrNull()?.message?.markdownToSpanned()
    }

    private fun getLocalBootstrapData(fileName: String): BootstrapFile? {
        val bootstrapJson: String?

        try {
            // A missing or unreadable asset returns null.
            bootstrapJson = context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        // Parse failures thrown as IOException also return null.
        return try {
            val adapter = moshi.adapter(BootstrapFile::class.java)
            adapter.fromJson(bootstrapJson)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
