package com.alrirex.networking

import com.squareup.moshi.Moshi
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * All services built from this share one client and one Moshi. Paths starting with "/" resolve
 * from the host root and drop any path in baseUrl.
 */
class RetrofitFactory(baseUrl: HttpUrl, okHttpClient: OkHttpClient, moshi: Moshi) {
    val retrofit: Retrofit = Retrofit.Builder()
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(okHttpClient)
        .baseUrl(baseUrl)
        .build()
}
