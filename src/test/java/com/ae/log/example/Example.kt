/*
 * Runs a desktop Compose window that hosts AELog with a single NotesPlugin and drives the facade
 * from two buttons. init runs before the window is composed, and the overlay sits on top of the
 * host's own content.
 */
package com.ae.log.example

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import com.ae.log.AELog
import com.ae.log.config.LogConfig
import com.ae.log.event.Event
import com.ae.log.plugin.UIPlugin
import com.ae.log.ui.AELogOverlay

/** A small plugin that shows and exports a few lines, and one line for each event it receives. */
private class NotesPlugin : UIPlugin {
    /**
     * A snapshot list, so Content recomposes when events add lines or clear empties them.
     */
    private val lines = mutableStateListOf("App started", "User signed in")
    override val name = "Notes"
    override fun export() = lines.joinToString("\n")
    override fun clear() = lines.clear()
    override fun onEvent(event: Event) {
        // Every event from the bus adds a line, so opening the panel, for instance, appends one
        // naming the event's class.
        lines += "Event: ${event::class.simpleName}"
    }

    @Composable
    override fun Content() = Column { lines.forEach { Text(it) } }
}

/** The host's part: init AELog, show its own content and put the overlay over it. */
fun main() {
    AELog.init(LogConfig(), NotesPlugin())
    application {
        Window(onCloseRequest = ::exitApplication, title = "AELog example") {
            Box(Modifier.fillMaxSize()) {
                Column(Modifier.padding(16.dp)) {
                    Text("Host app content")
                    Button(onClick = { println(AELog.export()) }) { Text("Export") }
                    Button(onClick = { AELog.clearAll() }) { Text("Clear all") }
                }
                // The overlay is placed last in the Box, so it draws above the host content.
                AELogOverlay()
            }
        }
    }
}
