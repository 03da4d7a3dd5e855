/*
 * Provides a Dagger qualifier with binary retention, used to tell apart bindings of the same type.
 */
package org.rennerix.marathoner.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultOkHttpClient
