/*
 * Keeps registration data in one singleton across several screens. The verify calls fetch an
 * account through the repository and store it, the save methods record each screen's form, and
 * makeAccountRegistrationRequest builds the final request from that stored state. Each request
 * method waits for the first emission of the repository flow and stores data only when that
 * emission is a Success. Account lookup is by address or by account number, and saving either form
 * clears the other. onFormStart and onFormComplete both wipe every field.
 */
package com.alrirex.mydte2.domain.datainteractor

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.RegistrationRepository
import com.alrirex.networking.models.request.registration.AccountAssociation
import com.alrirex.networking.models.request.registration.IdType
import com.alrirex.networking.models.request.registration.RegisterAccount
import com.alrirex.networking.models.request.registration.RegistrationUser
import com.alrirex.networking.models.response.registration.AccountResponse
import com.alrirex.networking.models.response.registration.EmailResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.first

/**
 * This is the class for the user to save data in while inside the registration flow.
 * It is used to store data across multiple screens enrolled in the Registration flow.
 */
@Singleton
class RegistrationDataInteractor @Inject constructor(
    private val registrationRepository: RegistrationRepository
) : MultiStepForm {

    /**
     * Set only by a successful verify call. Its personToken is read by
     * makeAccountRegistrationRequest, which throws if this is still null.
     */
    var accountResponse: AccountResponse? = null
        private set

    var accountNumberForm: AccountNumberForm? = null
        private set
    var addressForm: AddressForm? = null
        private set
    /**
     * Tells makeAccountRegistrationRequest which lookup form supplies the last name. It stays null
     * until saveAddress or saveAccount runs.
     */
    var accountLookupFormType: AccountLookupFormType? = null
        private set

    var credentialsForm: CredentialsForm? = null
        private set

    var idForm: IdForm? = null
        private set

    var emailResponse: EmailResponse? = null
        private set

    suspend fun verifyServiceByAddressRequest(lastName: String, addressOne: String, addressTwo: String?, zipCode: String): DTEApiCallResult<*> {
        val flow = registrationRepository.verifyServiceByAddress(lastName, addressOne, addressTwo, zipCode)
        // first() suspends until one result arrives and then stops collecting, so any later
        // emissions are ignored.
        val apiCall = flow.first() // Collect the flow and get the first APICallResult object
        if (apiCall is DTEApiCallResult.Success<*>) {
            // The cast throws ClassCastException if a Success carries another type. A non-Success
            // result leaves the previous accountResponse in place.
            accountResponse = apiCall.data as AccountResponse
        }
        return apiCall
    }

    suspend fun verifyServiceByAccountNumberRequest(lastName: String, accountNumber: String): DTEApiCallResult<*> {
        // The repository takes the account number first and the last name second, the reverse of
        // this method's parameter order.
        val flow = registrationRepository.verifyServiceByAccountNumber(accountNumber, lastName)
        val apiCall = flow.first() // Collect the flow and get the first APICallResult object
        if (apiCall is DTEApiCallResult.Success<*>) {
            accountResponse = apiCall.data as AccountResponse
        }
        return apiCall
    }

    suspend fun makeEmailValidationRequest(email: String): DTEApiCallResult<*> {
        val flow = registrationRepository.validateEmail(email)
        // Unlike the verify calls, nothing from this result is stored.
        return flow.first() // Collect the flow and get the first APICallResult object
    }


    fun saveAddress(firstName: String, lastName: String, addressOne: String, unitType: String?, zipCode: String) {
        addressForm = AddressForm(firstName, lastName, addressOne, unitType, zipCode)

        accountLookupFormType = AccountLookupFormType.ADDRESS
        // Dropping the account-number form leaves the address as the only active lookup path.
        accountNumberForm = null
    }

    suspend fun makeAccountRegistrationRequest(idType: IdType, idValue: String): DTEApiCallResult<*> {
        // With ADDRESS the last name comes from addressForm; otherwise it comes from
        // accountNumberForm. If the credentials, the account response or this last name is
        // missing, a non-null assertion below throws NullPointerException before any request is
        // sent.
        val lastName = if (accountLookupFormType == AccountLookupFormType.ADDRESS) addressForm?.lastName else accountNumberForm?.lastName

        // Create User
        val registrationUser = RegistrationUser(
            email = credentialsForm!!.email,
            password = credentialsForm!!.password,
            lastName = lastName!!
        )

        // Create Account Association
        val accountAssociation = AccountAssociation(
            personToken = accountResponse!!.personToken,
            idType = idType,
            idValue = idValue
        )

        // Create Register Account Object
        val registerAccount = RegisterAccount(registrationUser, accountAssociation)

        // Make Register Request
        val flow = registrationRepository.registerAccount(registerAccount)
        val apiCall = flow.first()

        // Save data if Successful
        if (apiCall is DTEApiCallResult.Success<*>) {
            // Success data is cast to EmailResponse and kept. A failure leaves emailResponse
            // unchanged.
            emailResponse = apiCall.data as EmailResponse
        }

        return apiCall
    }

    fun saveAccount(accountNumber: String, firstName: String, lastName: String) {
        accountNumberForm = AccountNumberForm(accountNumber, firstName, lastName)

        accountLookupFormType = AccountLookupFormType.ACCOUNT_NUMBER
        // Mirrors saveAddress: the address form is dropped so only the account-number lookup stays
        // active.
        addressForm = null
    }

    fun saveCredentials(email: String, password: String) {
        credentialsForm = CredentialsForm(email, password)
    }

    fun saveID(idType: IdType, idValue: String) {
        // Only stored here; makeAccountRegistrationRequest takes its ID type and value from its
        // own arguments.
        idForm = IdForm(idType, idValue)
    }

    /**
     * Both hooks clear everything, so a new pass through the flow starts with no earlier data.
     */
    override fun onFormComplete() {
        clearData()
    }

    override fun onFormStart() {
        clearData()
    }

    private fun clearData() {
        accountResponse = null

        accountNumberForm = null
        accountLookupFormType = null
        addressForm = null

        credentialsForm = null

        idForm = null

        emailResponse = null
    }

    data class IdForm(val idType: IdType, val idValue: String)

    data class CredentialsForm(val email: String, val password: String)

    data class AddressForm(val firstName: String, val lastName: String, val addressOne: String, val unitType: String?, val zipCode: String)

    data class AccountNumberForm(val accountNumber: String, val firstName: String, val lastName: String)

    enum class AccountLookupFormType {
        ADDRESS,
        ACCOUNT_NUMBER
    }
}
