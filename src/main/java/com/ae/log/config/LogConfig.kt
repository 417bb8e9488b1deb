package com.ae.log.config

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Centralized configuration for the logging library.
 *
 * All fields have defaults, so you only need to specify the
 * ones you want to change.
 *
 * ### Example
 * ```kotlin
 * LogConfig(
 *     enabled = BuildConfig.DEBUG,
 *     dispatcher = Dispatchers.Default,
 *     errorHandler = { throwable -> Crashlytics.recordException(throwable) }
 * )
 * ```
 *
 * @property enabled            Globally enables or disables log capture.
 * @property dispatcher         [CoroutineDispatcher] used for the library's background work.
 * @property errorHandler       Callback for internal errors. Defaults to a `println` call.
 * @property showNotch          Shows the notch on the log screen.
 */
data class LogConfig(
    val enabled: Boolean = true,
    val dispatcher: CoroutineDispatcher = Dispatchers.Default,
    val errorHandler: (Throwable) -> Unit = { println("[AELog] Internal error: ${it.message}") },
    val showNotch: Boolean = true,
)
