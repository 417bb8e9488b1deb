package com.ae.log

import com.ae.log.config.LogConfig
import com.ae.log.plugin.Plugin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Entry point of the library: the host calls [init] once, then puts `AELogOverlay()` over its UI.
 */
object AELog {
    var config: LogConfig? = null
        private set

    internal var instance: LogInspector? = null
        private set

    private val _isEnabled = MutableStateFlow(false)
    val isEnabledFlow: StateFlow<Boolean> = _isEnabled.asStateFlow()

    /** Starts the inspector with [config] and registers [plugins]. */
    fun init(config: LogConfig = LogConfig(), vararg plugins: Plugin) {
        this.config = config
        instance = LogInspector(config).also { inspector ->
            plugins.forEach { inspector.plugins.register(it) }
        }
        _isEnabled.value = config.enabled
    }

    /** All plugins' data as one text; empty before [init]. */
    fun export(): String = instance?.export() ?: ""

    /** Clears all plugins' data. */
    fun clearAll() {
        instance?.clearAll()
    }
}
