package com.alrirex.networking.serializer

import com.alrirex.networking.models.response.billcomparison.BillDataType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class BillDataTypeAdapter {

    @ToJson
    fun toJson(billDataType: BillDataType): String {
        return billDataType.name
    }

    @FromJson
    fun fromJson(json: String): BillDataType? {
        // Matching is by case-insensitive substring, and gas is checked first, so a value
        // containing both words maps to GAS. Any other value yields null.
        val value = json.lowercase()
        return when {
            value.contains("gas") -> BillDataType.GAS
            value.contains("electric") -> BillDataType.ELECTRIC
            else -> null
        }
    }
}
