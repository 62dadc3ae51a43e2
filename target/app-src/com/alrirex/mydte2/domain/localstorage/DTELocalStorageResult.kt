package com.alrirex.mydte2.domain.localstorage

sealed class DTELocalStorageResult<out T : Any> {

    data class Success<out T : Any>(val data: T) : DTELocalStorageResult<T>()

    /**
     * Nothing-typed, so through out variance an Error fits any result type.
     */
    data class Error(val exception: Exception) : DTELocalStorageResult<Nothing>()
}
