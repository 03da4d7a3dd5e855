/*
 * Provides a Dagger qualifier that sets the header-less OkHttpClient binding apart from the
 * unqualified default client.
 */
package org.rennerix.marathoner.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthOkHttpClient
