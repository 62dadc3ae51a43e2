/*
 * Creates each repository as an app-wide singleton from the API services, SafeApiCall, the named
 * SharedPreferences and other repositories already in the graph. Dagger orders construction from
 * these parameters. SavedLocationRepository is built before AccountRepository, and
 * JWTTokenRepository before PaymentusRespository, which in turn comes before
 * AuthPaymentRepository. Return types are inferred from the constructor calls, so each binding is
 * for the concrete class and consumers must inject that class.
 */
package com.alrirex.mydte2.domain.di

import android.content.Context
import android.content.SharedPreferences
import com.alrirex.mydte2.domain.network.AuthTokenInteractor
import com.alrirex.mydte2.domain.network.BaseURLS
import com.alrirex.mydte2.domain.network.SafeApiCall
import com.alrirex.mydte2.domain.repository.AccountRepository
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository
import com.alrirex.mydte2.domain.repository.AuthRepository
import com.alrirex.mydte2.domain.repository.BillComparisonRepository
import com.alrirex.mydte2.domain.repository.CurrentStatementRepository
import com.alrirex.mydte2.domain.repository.JWTTokenRepository
import com.alrirex.mydte2.domain.repository.OutageInformationRepository
import com.alrirex.mydte2.domain.repository.OutageReportRepository
import com.alrirex.mydte2.domain.repository.PaymentusRespository
import com.alrirex.mydte2.domain.repository.SavedLocationRepository
import com.alrirex.mydte2.domain.repository.SearchLocationRepository
import com.alrirex.networking.apiservices.AccountApi
import com.alrirex.networking.apiservices.AuthApi
import com.alrirex.networking.apiservices.AuthPaymentApi
import com.alrirex.networking.apiservices.BffPaymentAPI
import com.alrirex.networking.apiservices.BillComparisonApi
import com.alrirex.networking.apiservices.JWTTokenApi
import com.alrirex.networking.apiservices.OutageInformationApi
import com.alrirex.networking.apiservices.OutageReportApi
import com.alrirex.networking.apiservices.OutageSiteAddressSearchApi
import com.alrirex.networking.apiservices.OutageSitePhoneNumberSearchApi
import com.alrirex.networking.apiservices.PaymentusApi
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {
    @Provides
    @Singleton
    fun providesAuthRepository(
        safeApiCall: SafeApiCall,
        authApi: AuthApi,
    ) = AuthRepository(safeApiCall, authApi)

    @Provides
    @Singleton
    fun providesAccountRepository(
        savedLocationRepository: SavedLocationRepository,
        safeApiCall: SafeApiCall,
        accountApi: AccountApi,
        @Named("EncryptedSharedPrefs") sharedPreferences: SharedPreferences,
    ) = AccountRepository(
        savedLocationRepository = savedLocationRepository,
        safeApiCall = safeApiCall,
        accountApi = accountApi,
        sharedPrefs = sharedPreferences,
    )

    @Provides
    @Singleton
    fun providesBillComparisonRepository(
        safeApiCall: SafeApiCall,
        billComparisonApi: BillComparisonApi,
    ) = BillComparisonRepository(safeApiCall, billComparisonApi)

    /**
     * AuthUserComponentManager is used without an import, so it comes from this di package; it is
     * also passed to CurrentStatementRepository and PaymentusRespository. The Paymentus parameter
     * means this repository also pulls in JWTTokenRepository indirectly.
     */
    @Provides
    @Singleton
    fun providesAuthPaymentRepository(
        safeApiCall: SafeApiCall,
        authPaymentApi: AuthPaymentApi,
        bffPaymentApi: BffPaymentAPI,
        authUserComponentManager: AuthUserComponentManager,
        paymentusRepository: PaymentusRespository,
    ) = AuthPaymentRepository(
        safeApiCall,
        authPaymentApi,
        bffPaymentApi,
        authUserComponentManager,
        paymentusRepository,
    )

    @Provides
    @Singleton
    fun providesOutageInformationRepository(
        safeApiCall: SafeApiCall,
        outageCurrentStatusApi: OutageInformationApi,
    ) = OutageInformationRepository(safeApiCall, outageCurrentStatusApi)

    @Provides
    @Singleton
    fun providesOutageReportRepository(safeApiCall: SafeApiCall, outageReportApi: OutageReportApi) =
        OutageReportRepository(
            safeApiCall = safeApiCall,
            outagesApi = outageReportApi,
        )

    /**
     * Both search APIs are passed positionally, phone search before address search, so they must
     * follow the constructor's parameter order.
     */
    @Provides
    @Singleton
    fun providesSearchLocationRepository(
        safeApiCall: SafeApiCall,
        outageSitePhoneSearchApi: OutageSitePhoneNumberSearchApi,
        outageSiteAddressSearchApi: OutageSiteAddressSearchApi,
    ) =
        SearchLocationRepository(
            safeApiCall,
            outageSitePhoneSearchApi,
            outageSiteAddressSearchApi,
        )

    /**
     * ApplicationContext supplies the application Context, so this singleton does not hold onto an
     * Activity.
     */
    @Provides
    @Singleton
    fun providesSavedLocationRepository(
        moshi: Moshi,
        @ApplicationContext context: Context,
    ) = SavedLocationRepository(moshi, context)

    /**
     * Unlike most repositories here, this one gets no API service or SafeApiCall. It is built only
     * from BaseURLS, the token interactor and the user component manager.
     */
    @Provides
    @Singleton
    fun providesCurrentStatementRepository(
        authUserComponentManager: AuthUserComponentManager,
        authTokenInteractor: AuthTokenInteractor,
        baseURLS: BaseURLS,
    ) =
        CurrentStatementRepository(
            authUserComponentManager = authUserComponentManager,
            authTokenInteractor = authTokenInteractor,
            baseURLS = baseURLS,
        )

    /**
     * The same AuthTokenInteractor binding also goes to CurrentStatementRepository. The resulting
     * JWTTokenRepository is then injected into PaymentusRespository.
     */
    @Provides
    @Singleton
    fun providesJWTTokenRepository(
        safeApiCall: SafeApiCall,
        jwtTokenAPI: JWTTokenApi,
        authTokenInteractor: AuthTokenInteractor,
    ) = JWTTokenRepository(
        safeApiCall = safeApiCall,
        jwtTokenAPI = jwtTokenAPI,
        authTokenInteractor = authTokenInteractor,
    )

    /**
     * The named arguments map the parameter authUserComponent onto the constructor's
     * authUserComponentManager. Injection sites must use the type name PaymentusRespository as
     * spelled.
     */
    @Provides
    @Singleton
    fun providesPaymentusRepository(
        safeApiCall: SafeApiCall,
        paymentusApi: PaymentusApi,
        jwtTokenRepository: JWTTokenRepository,
        authUserComponent: AuthUserComponentManager,
        @Named("UnencryptedSharedPrefs") sharedPrefs: SharedPreferences,
    ) =
        PaymentusRespository(
            safeApiCall = safeApiCall,
            paymentusApi = paymentusApi,
            jwtTokenRepository = jwtTokenRepository,
            authUserComponentManager = authUserComponent,
            sharedPrefs = sharedPrefs,
        )
}
