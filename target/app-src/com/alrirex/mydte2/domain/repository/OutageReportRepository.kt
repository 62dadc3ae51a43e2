package com.alrirex.mydte2.domain.repository

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.network.SafeApiCall
import com.alrirex.networking.apiservices.OutageReportApi
import com.alrirex.networking.models.request.outages.OutageSummary
import com.alrirex.networking.models.request.outages.PowerLineProblemSummary
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody

/**
 * Each method makes its request while the caller is suspended, then returns a flow that emits
 * exactly that one result.
 */
class OutageReportRepository @Inject constructor(
    private val safeApiCall: SafeApiCall,
    private val outagesApi: OutageReportApi,
) {

    suspend fun createNewOutageDownWireReport(outageSummary: OutageSummary): Flow<DTEApiCallResult<*>> {
        val suspendedCall = suspend { outagesApi.createOutageSummary(outageSummary) }
        // The request runs before the flow is built; the flow only emits its result.
        val outageSummaryResponse = safeApiCall.safeApiCall(suspendedCall)
        // Collecting this flow again replays the same result and never repeats the request.
        // flowOn(Dispatchers.Main) moves only this emit, not the network call, which runs in the
        // caller's coroutine context.
        return flow {
            emit(outageSummaryResponse)
        }.flowOn(Dispatchers.Main)
    }

    suspend fun createNewPowerLineProblemReport(powerLineProblemSummary: PowerLineProblemSummary): Flow<DTEApiCallResult<*>> {
        val suspendedCall = suspend { outagesApi.createPowerLineProblemSummary(powerLineProblemSummary) }
        val outageSummaryResponse = safeApiCall.safeApiCall(suspendedCall)
        return flow {
            emit(outageSummaryResponse)
        }.flowOn(Dispatchers.Main)
    }

    suspend fun getOutageSummaryWithData(premiseId: Long): Flow<DTEApiCallResult<*>> {
        val suspendedCall = suspend { outagesApi.getOutageStatusByPremiseId(premiseId) }
        val outageSummaryResponse = safeApiCall.safeApiCall(suspendedCall)
        return flow {
            emit(outageSummaryResponse)
        }.flowOn(Dispatchers.Main)
    }

    suspend fun postImage(uploadForm: MultipartBody.Part): Flow<DTEApiCallResult<*>> {
        val suspendedCall = suspend { outagesApi.postImage(uploadForm) }
        val imageUploadResponse = safeApiCall.safeApiCall(suspendedCall)
        return flow {
            emit(imageUploadResponse)
        }.flowOn(Dispatchers.Main)
    }
}
