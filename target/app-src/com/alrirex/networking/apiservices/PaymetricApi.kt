package com.alrirex.networking.apiservices

import com.alrirex.networking.models.response.paymetric.AccessTokenResponsePacket
import com.alrirex.networking.models.response.paymetric.AjaxResponse
import com.alrirex.networking.models.response.paymetric.PaymetricResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymetricApi {
    /**
     * Field names and their casing are the keys the server reads. The default values are sent on
     * every call unless a caller overrides them.
     */
    @Xml @FormUrlEncoded
    @POST("accessToken")
    suspend fun getAccessToken(
        // form-field params
        @Field("merchantGuid") guid: String,
        @Field("Packet") packet: String,
        @Field("signature") signature: String,
        @Field("MerchantDevelopmentEnvironment") devEnvironment: String = "mobile",
        @Field("SessionRequestType") sessionRequestType: Int = 2
    ): AccessTokenResponsePacket

    @Xml
    @GET("ResponsePacket")
    suspend fun getResponsePacket(
        // GET parameters
        @Query("MerchantGUID") guid: String,
        @Query("signature") signature: String,
        @Query("accessToken") accessToken: String
    ): PaymetricResponse

    /**
     * One field per request: the indexed keys describe a single form field, marked for
     * tokenization by default.
     */
    @FormUrlEncoded
    @POST("Ajax")
    suspend fun tokenizeValue(
        // form-field params
        @Field("merchantGuid") guid: String,
        @Field("accessToken") accessToken: String,

        @Field("FormFields[0][Name]") name: String,
        @Field("FormFields[0][Value]") value: String,
        @Field("FormFields[0][IsToTokenize]") isToTokenize: Boolean = true
    ): AjaxResponse
}
