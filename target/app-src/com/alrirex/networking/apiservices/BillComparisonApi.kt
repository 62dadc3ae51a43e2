package com.alrirex.networking.apiservices

import com.alrirex.networking.models.response.billcomparison.BillComparison
import com.alrirex.networking.models.response.billcomparison.InvoiceResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface BillComparisonApi {

    /**
     * The account number is URL-encoded by Retrofit as a path segment.
     */
    @GET("/MobileCustomer/account/{accountNumber}/invoiceLineItems")
    suspend fun getInvoiceItems(
        @Path("accountNumber") accountNumber: String,
    ): Response<InvoiceResponse>

    /**
     * siteId is written into the path as a decimal number.
     */
    @GET("/MobileCustomer/account/{accountNumber}/site/{siteId}/billComparison")
    suspend fun getBillComparison(
        @Path("accountNumber") accountNumber: String,
        @Path("siteId") siteId: Long,
    ): Response<BillComparison>

}
