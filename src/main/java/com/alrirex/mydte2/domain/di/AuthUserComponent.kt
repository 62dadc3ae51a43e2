/*
 * Defines a Hilt component under SingletonComponent and ties it to AuthUserScope.
 * AuthUserComponentManager creates and drops its instances.
 */
package com.alrirex.mydte2.domain.di

import dagger.hilt.DefineComponent
import dagger.hilt.components.SingletonComponent

@AuthUserScope
@DefineComponent(parent = SingletonComponent::class)
interface AuthUserComponent
