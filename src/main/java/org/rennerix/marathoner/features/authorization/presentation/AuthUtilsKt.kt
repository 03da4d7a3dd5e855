/*
 * Provides small DSL helpers that create a default LogInRequest or Data and then apply the
 * caller's lambda to set its fields.
 */
@file:JvmName("AuthUtilsKt")

package org.rennerix.marathoner.features.authorization.presentation

import org.rennerix.marathoner.domain.login.request.Data
import org.rennerix.marathoner.domain.login.request.LogInRequest

fun buildLoginRequest(builder: LogInRequest.() -> Unit): LogInRequest =
    LogInRequest().apply(builder)

fun buildLoginRequestData(builder: Data.() -> Unit): Data =
    Data().apply(builder)
