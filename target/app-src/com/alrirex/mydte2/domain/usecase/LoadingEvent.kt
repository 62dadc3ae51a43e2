package com.alrirex.mydte2.domain.usecase

/**
 * Represents loading state events, signaling when a loading operation
 * starts, completes, or times out.
 */
enum class LoadingEvent {
    /** Emitted when a loading request begins. */
    START,
    /** Emitted when loading finishes. */
    COMPLETE,
    /** Emitted when loading times out. */
    TIMEOUT
}
