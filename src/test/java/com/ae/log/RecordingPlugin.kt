package com.ae.log

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.ae.log.event.Event
import com.ae.log.plugin.UIPlugin
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Test plugin that keeps its data and the events it receives; throws on events when [fail]. */
class RecordingPlugin(
    override val name: String,
    var data: String = "",
    private val fail: Boolean = false,
) : UIPlugin {
    val events = LinkedBlockingQueue<Event>()

    override fun export() = data
    override fun clear() { data = "" }
    override fun onEvent(event: Event) {
        if (fail) error("boom")
        events += event
    }

    @Composable
    override fun Content() = Text("$name content")

    /** Waits for [event], skipping others. */
    fun await(event: Event): Boolean {
        while (true) {
            val next = events.poll(5, TimeUnit.SECONDS) ?: return false
            if (next == event) return true
        }
    }
}
