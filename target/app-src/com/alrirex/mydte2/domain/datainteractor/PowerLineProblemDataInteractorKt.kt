package com.alrirex.mydte2.domain.datainteractor

/**
 * Uses decimal megabytes: 5 becomes 5,000,000 bytes, not 5 × 1,048,576.
 */
fun Int.convertToByte(): Long {
  return (this * 1000000).toLong()
}

const val FILE_SIZE_ERROR = "FILE_SIZE_ERROR"

const val UNSUPPORTED_TYPE_ERROR = "UNSUPPORTED_TYPE_ERROR"
