package com.ae.log.plugin

import androidx.compose.runtime.Composable

/**
 * A [Plugin] with its own screen in the log panel.
 */
interface UIPlugin : Plugin {
    @Composable
    fun Content()
}
