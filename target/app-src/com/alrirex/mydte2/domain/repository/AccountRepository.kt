package com.alrirex.mydte2.domain.repository

import android.content.SharedPreferences
import android.content.res.Resources
import com.alrirex.mydte2.domain.localstorage.DTELocalStorageResult
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.network.SafeApiCall
import com.alrirex.networking.apiservices.AccountApi
import com.alrirex.networking.models.response.user.DteUser
import com.alrirex.networking.models.response.user.Site
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

/**
 * Repository class that houses all the methods for accessing accounts related endpoints.
 */
class AccountRepository @Inject constructor(
    private val savedLocationRepository: SavedLocationRepository,
    private val safeApiCall: SafeApiCall,
    private val accountApi: AccountApi,
    @Named("EncryptedSharedPrefs") private val sharedPrefs: SharedPreferences
) {

    /**
     * Method for retrieving user.
     * @return Flow of DTEApiCallResult(Either Success or Error) result.
     * @see DTEApiCallResult
     */
    suspend fun getUser(): Flow<DTEApiCallResult<*>> {
        // Sites are saved only on success. On error the locally saved sites are left as they were,
        // and the error is still emitted.
        val apiResult = safeApiCall.safeApiCall { accountApi.getDTEUser() }
        if (apiResult is DTEApiCallResult.Success) {
            //Getting sites from user payload and storing them locally.
            val sites: MutableList<Site> = mutableListOf()
            val user = apiResult.data as DteUser
            // Sites from every customer and account are collected in payload order without
            // removing duplicates. An empty user still saves an empty list.
            for (customer in user.customers) {
                for (account in customer.accounts) {
                    sites.addAll(account.sites)
                }
            }
            savedLocationRepository.saveBackendProvidedSites(sites)
        }
        // The API call has already run before anything collects this flow. The flow only emits
        // that one result, so collecting it again never repeats the call.
        return flow { emit(apiResult) }.flowOn(Dispatchers.Main)
    }

    /**
     * Method to save email address entered by user on the login screen to local storage.
     * This is used for remembering user's email address if user preference has been set.
     * @param emailAddress Email Address to be stored.
     */
    suspend fun saveLoginUsername(emailAddress: String) {
        withContext(Dispatchers.IO) {
            val editor = sharedPrefs.edit()
            editor.putString(REMEMBER_ME_USERNAME, emailAddress)
            // commit writes to disk synchronously, which is why this block runs on the IO
            // dispatcher.
            editor.commit()
        }
    }

    /**
     * Method to delete remember me username from shared preferences.
     */
    suspend fun deleteLoginUsername() {
        withContext(Dispatchers.IO) {
            val editor = sharedPrefs.edit()
            editor.remove(REMEMBER_ME_USERNAME)
            editor.commit()
        }
    }

    /**
     * Gets the remembered username.
     * @return Flow of DTELocalStorageResult with the username or an error.
     */
    suspend fun getLoginUsername(): Flow<DTELocalStorageResult<*>> {
        return withContext(Dispatchers.IO) {
            val loginUsername =
                sharedPrefs.getString(REMEMBER_ME_USERNAME, null)
            // Only a missing key counts as not found. A stored empty string is returned as
            // Success.
            return@withContext if (loginUsername == null) {
                flowOf(
                    DTELocalStorageResult.Error(
                        Resources.NotFoundException("Value not found")
                    )
                )
            } else {
                flowOf(DTELocalStorageResult.Success(loginUsername))
            }
        }
    }

    /**
     * Checks if user has remember me option enabled.
     * @return true if a username is remembered.
     */
    suspend fun isRememberMeFeatureEnabled(): Boolean {
        return withContext(Dispatchers.IO) {
            val username =
                sharedPrefs.getString(REMEMBER_ME_USERNAME, null)
            // This follows the same rule as getLoginUsername: any stored value, even an empty one,
            // counts as enabled.
            username != null
        }
    }

    companion object {
        /**
         * This is used for saving the remember me email address to local storage.
         */
        private const val REMEMBER_ME_USERNAME = "username"
    }
}
