package com.ae.log.ui.theme

import androidx.compose.ui.unit.dp

/** Sizes shared by the overlay. */
internal object LogDimens {
    /** Wider than this, the panel puts its plugin selector beside the content. */
    val largeScreenBreakpoint = 600.dp
}
