package com.ae.log.ui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Shows and hides the log panel; plugins reach it through [LocalLogController].
 */
class LogController internal constructor(
    private val visible: MutableStateFlow<Boolean>,
) {
    fun isVisible(): StateFlow<Boolean> = visible.asStateFlow()

    fun show() {
        visible.value = true
    }

    fun hide() {
        visible.value = false
    }
}
