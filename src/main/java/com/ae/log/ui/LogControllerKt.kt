package com.ae.log.ui

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reading this outside AELogOverlay's provider throws instead of returning a default.
 */
val LocalLogController = staticCompositionLocalOf<LogController> {
    throw IllegalStateException("LogController not provided.")
}
