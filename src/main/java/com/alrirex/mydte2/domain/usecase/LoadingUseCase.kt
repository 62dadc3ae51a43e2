package com.alrirex.mydte2.domain.usecase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Counts overlapping loads: isLoading turns true on the first start and false only after every
 * start is finished.
 */
class LoadingUseCase {
    private var count = 0
    private val mutex = Mutex()
    private val _isLoading = MutableStateFlow(false)

    fun isLoading(): StateFlow<Boolean> = _isLoading

    suspend fun startLoading() {
        val shouldStart = mutex.withLock {
            count += 1
            count == 1
        }
        if (shouldStart) {
            _isLoading.value = true
        }
    }

    suspend fun finishLoading() {
        val shouldStop = mutex.withLock {
            if (count > 0) {
                count -= 1
                count == 0
            } else {
                // Extra finishes are ignored, so the count never drops below zero.
                false
            }
        }
        if (shouldStop) {
            _isLoading.value = false
        }
    }
}

/**
 * An inline extension for wrapping the loading indicator around actions performed within this use case.
 *
 * @param f The action to perform while showing the loading animation.
 */
suspend inline fun LoadingUseCase.withLoadingIndicator(crossinline f: suspend () -> Unit) {
    startLoading()
    // finally runs finishLoading even when f throws or the coroutine is cancelled, so the
    // indicator is never left running.
    try {
        f()
    } finally {
        finishLoading()
    }
}
