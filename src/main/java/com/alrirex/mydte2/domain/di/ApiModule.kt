/*
 * Turns named Retrofit instances into typed API service objects for injection. Each provider picks
 * its Retrofit by the @Named qualifier, so the base setup a service gets depends only on the name
 * it asks for. Some services share AuthenticatedAPI or UnauthenticatedAPI, while the rest each
 * name their own. No provider is scoped, so each injection calls create again.
 */
package com.alrirex.mydte2.domain.di

import com.alrirex.networking.apiservices.AccountApi
import com.alrirex.networking.apiservices.AuthApi
import com.alrirex.networking.apiservices.AuthPaymentApi
import com.alrirex.networking.apiservices.BffPaymentAPI
import com.alrirex.networking.apiservices.BillComparisonApi
import com.alrirex.networking.apiservices.BootstrapApi
import com.alrirex.networking.apiservices.GuestPaymentApi
import com.alrirex.networking.apiservices.JWTTokenApi
import com.alrirex.networking.apiservices.OutageInformationApi
import com.alrirex.networking.apiservices.OutageReportApi
import com.alrirex.networking.apiservices.OutageSiteAddressSearchApi
import com.alrirex.networking.apiservices.OutageSitePhoneNumberSearchApi
import com.alrirex.networking.apiservices.PaymentProgramApi
import com.alrirex.networking.apiservices.PaymentusApi
import com.alrirex.networking.apiservices.RegistrationApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal object ApiModule {

    /**
     * Login calls use the AuthenticateUserAPI Retrofit rather than AuthenticatedAPI, so changing
     * this qualifier moves them onto a different client.
     */
    @Provides
    fun userAuthApi(@Named("AuthenticateUserAPI") retrofit: Retrofit) = retrofit.create(AuthApi::class.java)

    /**
     * AccountApi, BillComparisonApi, AuthPaymentApi and PaymentProgramApi all share
     * AuthenticatedAPI, so any change to that Retrofit affects all four.
     */
    @Provides
    fun accountApi(@Named("AuthenticatedAPI") retrofit: Retrofit) = retrofit.create(AccountApi::class.java)

    /**
     * GuestPaymentApi, RegistrationApi and BootstrapApi are the three services built on
     * UnauthenticatedAPI.
     */
    @Provides
    fun guestPaymentApi(@Named("UnauthenticatedAPI") retrofit: Retrofit) = retrofit.create(GuestPaymentApi::class.java)

    @Provides
    fun registrationApi(@Named("UnauthenticatedAPI") retrofit: Retrofit) = retrofit.create(RegistrationApi::class.java)

    @Provides
    fun billComparisonApi(@Named("AuthenticatedAPI") retrofit: Retrofit) = retrofit.create(BillComparisonApi::class.java)

    @Provides
    fun authPaymentApi(@Named("AuthenticatedAPI") retrofit: Retrofit) = retrofit.create(AuthPaymentApi::class.java)

    /**
     * The outage information, report, phone search and address search services each name a
     * different qualifier rather than sharing one.
     */
    @Provides
    fun outageInformationApi(@Named("OutageInformationAPI") retrofit: Retrofit) = retrofit.create(OutageInformationApi::class.java)

    @Provides
    fun bootstrapApi(@Named("UnauthenticatedAPI") retrofit: Retrofit) = retrofit.create(BootstrapApi::class.java)

    @Provides
    fun paymentProgramAPi(@Named("AuthenticatedAPI") retrofit: Retrofit) = retrofit.create(PaymentProgramApi::class.java)

    @Provides
    fun outageReportApi(@Named("OutageReportAPI") retrofit: Retrofit) = retrofit.create(OutageReportApi::class.java)

    @Provides
    fun outageSiteSearchByPhoneApi(@Named("OutagePhoneSearchAPI") retrofit: Retrofit) = retrofit.create(OutageSitePhoneNumberSearchApi::class.java)

    @Provides
    fun outageSiteSearchByAddressApi(@Named("OutageAddressSearchAPI") retrofit: Retrofit) = retrofit.create(OutageSiteAddressSearchApi::class.java)

    /**
     * JWTTokenApi, PaymentusApi and BffPaymentAPI likewise each take a Retrofit under a name of
     * their own.
     */
    @Provides
    fun jwtTokenApi(@Named("JWTTokenAPI") retrofit: Retrofit) = retrofit.create(JWTTokenApi::class.java)

    @Provides
    fun paymentusApi(@Named("PaymentusAPI") retrofit: Retrofit) = retrofit.create(PaymentusApi::class.java)

    @Provides
    fun mobileAppsBffPaymentsApi(@Named("MobileAppsBffPaymentsAPI") retrofit: Retrofit) = retrofit.create(
        BffPaymentAPI::class.java)
}
