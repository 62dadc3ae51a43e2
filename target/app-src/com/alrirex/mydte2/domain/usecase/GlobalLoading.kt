package com.alrirex.mydte2.domain.usecase

import javax.inject.Qualifier

/**
 * Qualifier kept in class files but not visible through runtime reflection.
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class GlobalLoading
