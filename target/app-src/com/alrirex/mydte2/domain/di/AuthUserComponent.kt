package com.alrirex.mydte2.domain.di

/**
 * Bindings marked AuthUserScope live exactly as long as one instance.
 */
@AuthUserScope
interface AuthUserComponent
