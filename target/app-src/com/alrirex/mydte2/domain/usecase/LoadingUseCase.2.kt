package com.alrirex.mydte2.domain.usecase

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
