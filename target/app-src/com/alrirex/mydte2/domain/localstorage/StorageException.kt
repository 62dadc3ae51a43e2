package com.alrirex.mydte2.domain.localstorage

/**
 * Each case is a single instance, so callers match with is or ==.
 */
sealed class StorageException : Exception() {

    data object DuplicateNameException: StorageException()
    data object MaxSavedException: StorageException()
    data object ResourceNotFoundException: StorageException()

}
