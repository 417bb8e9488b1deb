package com.ae.log.ui

import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Shows and hides the log panel; plugins reach it through [LocalLogController].
 */
class LogController internal constructor(
    private val visible: MutableStateFlow<Boolean>,
) {
    // One read-only view, so collectAsState keeps the same flow across recompositions.
    private val visibleView = visible.asStateFlow()

    fun isVisible(): StateFlow<Boolean> = visibleView

    fun show() {
        visible.value = true
    }

    fun hide() {
        visible.value = false
    }
}

/**
 * Reading this outside AELogOverlay's provider throws instead of returning a default.
 */
val LocalLogController = staticCompositionLocalOf<LogController> {
    throw IllegalStateException("LogController not provided.")
}
