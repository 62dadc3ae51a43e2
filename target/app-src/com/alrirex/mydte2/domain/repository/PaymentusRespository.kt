package com.alrirex.mydte2.domain.repository

import android.content.SharedPreferences
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.network.SafeApiCall
import com.alrirex.mydte2.ui.frontenddatamodels.transformToPaymentusType
import com.alrirex.networking.apiservices.PaymentusApi
import com.alrirex.networking.models.common.CreditCardExpiryDate
import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest
import com.alrirex.networking.models.request.paymentus.AuthUserInfo
import com.alrirex.networking.models.request.paymentus.BankPaymentMethod
import com.alrirex.networking.models.request.paymentus.CardPaymentMethod
import com.alrirex.networking.models.request.paymentus.PaymentCustomer
import com.alrirex.networking.models.request.paymentus.TokenizationRequest
import com.alrirex.networking.models.request.paymentus.TokenizeProfile
import com.alrirex.networking.models.response.paymentus.JWTTokenResponse
import java.security.SecureRandom
import java.time.OffsetDateTime
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PaymentusRespository @Inject constructor(
    private val safeApiCall: SafeApiCall,
    private val paymentusApi: PaymentusApi,
    private val jwtTokenRepository: JWTTokenRepository,
    private val authUserComponentManager: AuthUserComponentManager,
    @Named("UnencryptedSharedPrefs") private val sharedPrefs: SharedPreferences
) {

    suspend fun tokenizeCreditCard(
        cardDetails: PaymentMethodRequest.UntokenizedCreditCard,
        savePaymentMethod: Boolean
    ): Flow<DTEApiCallResult<*>> {
        val jwtToken = getJWTToken().first()
        return when (jwtToken) {
            is DTEApiCallResult.Success -> {
                val authUserInfo = getUserInfo(savePaymentMethod)
                val extID = getExtId(savePaymentMethod)
                val paymentCustomer = getPaymentCustomer(cardDetails.nameOnPaymentAccount)
                val tokenizationRequest = TokenizationRequest(
                    paymentMethod = CardPaymentMethod(
                        creditCardNumber = encrypt(cardDetails.creditCardNumber),
                        name = cardDetails.nameOnPaymentAccount,
                        kind = cardDetails.kind!!.transformToPaymentusType().value,
                        csc = cardDetails.cardCVV,
                        expiryDate = CreditCardExpiryDate(
                            month = cardDetails.expirationMonth,
                            year = cardDetails.expirationYear
                        )
                    ),
                    authUserInfo = authUserInfo,
                    extId = extID,
                    nickName = cardDetails.nickName,
                    customer = paymentCustomer
                )
                val response = safeApiCall.safePaymentusApiCall {
                    paymentusApi.tokenizePaymentMethod(
                        jwt = (jwtToken.data as JWTTokenResponse).token,
                        tokenizeProfile = TokenizeProfile(tokenizationRequest)
                    )
                }
                flow { emit(response) }
            }

            is DTEApiCallResult.Error -> {
                flow { emit(jwtToken) }
            }
        }.flowOn(Dispatchers.Main)
    }

    suspend fun tokenizeBankAccount(
        bankDetails: PaymentMethodRequest.UntokenizedBank,
        savePaymentMethod: Boolean
    ): Flow<DTEApiCallResult<*>> {
        val jwtToken = getJWTToken().first()
        return when (jwtToken) {
            is DTEApiCallResult.Success -> {
                val authUserInfo = getUserInfo(savePaymentMethod)
                val extID = getExtId(savePaymentMethod)
                val paymentCustomer = getPaymentCustomer(bankDetails.nameOnPaymentAccount)
                val tokenizationRequest = TokenizationRequest(
                    paymentMethod = BankPaymentMethod(
                        bankAccountNumber = encrypt(bankDetails.bankAccountNumber),
                        name = bankDetails.nameOnPaymentAccount,
                        kind = bankDetails.kind.transformToPaymentusType().value,
                        routingNumberPrefix = bankDetails.routingNumber.substring(0, 3),
                        routingNumberSuffix = bankDetails.routingNumber.substring(3)
                    ),
                    authUserInfo = authUserInfo,
                    extId = extID,
                    nickName = bankDetails.nickName,
                    customer = paymentCustomer
                )
                val response = safeApiCall.safePaymentusApiCall {
                    paymentusApi.tokenizePaymentMethod(
                        jwt = (jwtToken.data as JWTTokenResponse).token,
                        tokenizeProfile = TokenizeProfile(tokenizationRequest)
                    )
                }
                flow { emit(response) }
            }

            is DTEApiCallResult.Error -> {
                flow { emit(jwtToken) }
            }
        }.flowOn(Dispatchers.Main)
    }

    private fun getUserInfo(saveMethod: Boolean) =
        if (saveMethod) AuthUserInfo(
            authUserComponentManager.getAuthDTEUser()?.businessPartnerID
        )
        else null


    private fun getExtId(saveMethod: Boolean) =
        if (!saveMethod) "MOBILE-${generateExtId()}"
        else null

    private fun generateExtId() =
        OffsetDateTime.now().toInstant().toEpochMilli().toString()

    // Result is hex(IV) + hex(ciphertext) + hex(HMAC-SHA256 over both), upper-cased
    private fun encrypt(number: String): String {
        if(sharedPrefs.getBoolean("disable_paymentus_encryption", false))
            return number
        else {
            val encryptionKey =
                SecretKeySpec("YOUR_PAYMENTUS_AES_KEY".toByteArray(Charsets.UTF_8), "AES")

            val iv = ByteArray(16)
            SecureRandom().nextBytes(iv)
            val ivSpec = IvParameterSpec(iv)

            val input = number.toByteArray(Charsets.UTF_8)
            val cipher: Cipher =
                Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.ENCRYPT_MODE, encryptionKey, ivSpec)
            val encryptedData = cipher.doFinal(input)

            val hexEncodedIV = iv.hexEncodedString()
            val hexEncodedCT = encryptedData.hexEncodedString()

            val macKey = SecretKeySpec("YOUR_PAYMENTUS_AES_KEY".toByteArray(Charsets.UTF_8), "HmacSHA256")

            val ivCiphertextCombined = hexEncodedIV + hexEncodedCT
            val ivCiphertextCombinedBytes = ivCiphertextCombined.toByteArray(Charsets.UTF_8)
            val mac =  Mac.getInstance("HmacSHA256")
            mac.init(macKey)

            val hmac = mac.doFinal(ivCiphertextCombinedBytes)

            val hexEncodedHMAC = hmac.hexEncodedString()
            val finalEncryptedString = hexEncodedIV + hexEncodedCT + hexEncodedHMAC
            return finalEncryptedString.uppercase()
        }
    }

    private fun ByteArray.hexEncodedString() : String {
        return joinToString(separator = "") {
            String.format("%02x", it)
        }.uppercase()
    }

    private fun getPaymentCustomer(payeeName: String): PaymentCustomer {
        val payeeNameWithoutExtraSpaces = payeeName.trim().split(" ", limit = 2)
        val firstName = payeeNameWithoutExtraSpaces.getOrElse(0) { "" }
        val lastName = payeeNameWithoutExtraSpaces.getOrElse(1) { "-" }
        return PaymentCustomer(firstName, lastName)
    }

    private suspend fun getJWTToken(): Flow<DTEApiCallResult<*>> {
        return if(authUserComponentManager.isUserLoggedIn())
            jwtTokenRepository.getAuthJWTToken()
        else
            jwtTokenRepository.getGuestJWTToken()
     }
}
