/*
 * Turns panel open and close into events on the bus, and empties every registered plugin before
 * announcing that all data was cleared.
 */
package com.ae.log

import com.ae.log.event.AllDataClearedEvent
import com.ae.log.event.EventBus
import com.ae.log.event.PanelClosedEvent
import com.ae.log.event.PanelOpenedEvent
import com.ae.log.plugin.PluginManager

/**
 * Publishes the panel's lifecycle events and clears all plugins' data.
 */
internal class AELogLifecycle(
    private val plugins: PluginManager,
    private val eventBus: EventBus,
) {
    suspend fun notifyOpen() = eventBus.publishSuspend(PanelOpenedEvent)

    suspend fun notifyClose() = eventBus.publishSuspend(PanelClosedEvent)

    fun clearAll() {
        // Plugins are cleared before the event goes out, so any plugin reacting to
        // AllDataClearedEvent already sees its own data empty.
        plugins.plugins.value.forEach { it.clear() }
        eventBus.publish(AllDataClearedEvent)
    }
}
