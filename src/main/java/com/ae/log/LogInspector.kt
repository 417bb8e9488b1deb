package com.ae.log

import com.ae.log.config.LogConfig
import com.ae.log.event.EventBus
import com.ae.log.plugin.PluginManager
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Central coordinator for all LogInspector components.
 *
 * Holds references to the plugin registry, event bus, lifecycle, config, and overlay visibility state.
 *
 * This class is `@PublishedApi internal` so that inline functions can access [plugins].
 */
@PublishedApi
internal class LogInspector(
    internal val config: LogConfig,
) {
    /**
     * Properties initialise in declaration order, so eventBus must come before plugins and
     * lifecycle, which receive it in their constructors.
     */
    internal val eventBus = EventBus()
    @PublishedApi internal val plugins = PluginManager(config, eventBus)
    internal val lifecycle = AELogLifecycle(plugins, eventBus)
    /**
     * The overlay starts hidden.
     */
    internal val overlayVisible = MutableStateFlow(false)

    /**
     * Exports data from all registered plugins as a combined plain-text string.
     *
     * Each plugin's section is separated by a header line and blank lines.
     * Plugins that return blank export data are skipped.
     */
    internal fun export(): String {
        val builder = StringBuilder()
        plugins.plugins.value.forEach { plugin ->
            val data = plugin.export()
            if (data.isNotBlank()) {
                builder.append("--- ${plugin.name} ---\n")
                builder.append(data)
                builder.append("\n\n")
            }
        }
        // Trimming drops the blank lines after the last section; if no plugin exports data, the
        // result is an empty string.
        return builder.toString().trim()
    }

    /**
     * Clears data from all plugins through the lifecycle.
     */
    internal fun clearAll() {
        lifecycle.clearAll()
    }
}
