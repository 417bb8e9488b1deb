package com.ae.log.plugin

import com.ae.log.event.Event

/**
 * A unit of the inspector that holds data, exports it as text and consumes [Event]s.
 */
interface Plugin {
    /** Name shown in the panel and in export headers. */
    val name: String

    /** Plain-text export of this plugin's data; blank when it has none. */
    fun export(): String

    /** Drops this plugin's data. */
    fun clear()

    /** Receives each event published on the bus. */
    fun onEvent(event: Event)
}
