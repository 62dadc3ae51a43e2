package com.alrirex.networking.apiservices

import com.alrirex.networking.models.request.outages.OutageSummary
import com.alrirex.networking.models.request.outages.PowerLineProblemSummary
import com.alrirex.networking.models.response.outages.OutageStatus
import com.alrirex.networking.models.response.outages.OutageSummaryResponse
import com.alrirex.networking.models.response.outages.UploadImageResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface OutageReportApi {
    /**
     * Outage summaries use v1, while the other calls here use v3.
     */
    @POST("mobileOutageBff/v1/outageSummary")
    suspend fun createOutageSummary(@Body outageSummary: OutageSummary):
            Response<OutageSummaryResponse>

    @POST("mobileOutageBff/v3/outageSummary")
    suspend fun createPowerLineProblemSummary(@Body powerLineProblemSummary: PowerLineProblemSummary):
            Response<OutageSummaryResponse>

    /**
     * The premise id is sent as a decimal query value.
     */
    @GET("mobileOutageBff/v3/outage-status")
    suspend fun getOutageStatusByPremiseId(@Query("premise") premiseId: Long):
            Response<OutageStatus>

    @Multipart
    @POST("mobileOutageBff/v3/picture")
    suspend fun postImage(@Part image: MultipartBody.Part):
            Response<UploadImageResponse>
}
