/*
 * Creates a fresh AuthUserComponent. AuthUserComponentManager calls build when a logged-in user
 * has none yet.
 */
package com.alrirex.mydte2.domain.di

import dagger.hilt.DefineComponent

@DefineComponent.Builder
interface AuthUserComponentBuilder {
    fun build(): AuthUserComponent
}
