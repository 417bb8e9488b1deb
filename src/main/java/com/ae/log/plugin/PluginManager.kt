package com.ae.log.plugin

import com.ae.log.config.LogConfig
import com.ae.log.event.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Registry of plugins; hands every event of the bus to each plugin on [LogConfig.dispatcher].
 */
internal class PluginManager(
    private val config: LogConfig,
    eventBus: EventBus,
) {
    private val _plugins = MutableStateFlow<List<Plugin>>(emptyList())
    val plugins: StateFlow<List<Plugin>> = _plugins.asStateFlow()

    init {
        CoroutineScope(config.dispatcher).launch {
            eventBus.events.collect { event ->
                _plugins.value.forEach { plugin ->
                    // One failing plugin must not stop the others from receiving the event.
                    try {
                        plugin.onEvent(event)
                    } catch (t: Throwable) {
                        config.errorHandler(t)
                    }
                }
            }
        }
    }

    fun register(plugin: Plugin) {
        _plugins.update { it + plugin }
    }
}
