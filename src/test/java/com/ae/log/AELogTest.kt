/*
 * Tests the AELog facade through RecordingPlugin: export formatting, clearing, event delivery
 * after a clear, and isolation of a plugin that throws. AELog is a singleton, so each call to init
 * replaces the inspector and the plugins registered with it.
 */
package com.ae.log

import com.ae.log.config.LogConfig
import com.ae.log.event.AllDataClearedEvent
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class AELogTest {
    // Unconfined subscribes the manager's collector inside init, so no event is published too early.
    private val config = LogConfig(dispatcher = Dispatchers.Unconfined)

    @Test
    fun exportSkipsBlankPluginsAndClearAllEmptiesThem() {
        AELog.init(config)
        assertEquals("", AELog.export())

        val a = RecordingPlugin("A", "a1\na2")
        val c = RecordingPlugin("C", "c1")
        AELog.init(config, a, RecordingPlugin("B", " "), c)
        // Each non-blank export becomes a "--- name ---" header line followed by its text, and the
        // sections are joined by a blank line. B's lone space counts as blank, so B is dropped.
        assertEquals("--- A ---\na1\na2\n\n--- C ---\nc1", AELog.export())

        AELog.clearAll()
        assertEquals("", AELog.export())
        // await tolerates events arriving after clearAll returns, waiting up to five seconds per
        // plugin.
        assertTrue(a.await(AllDataClearedEvent) && c.await(AllDataClearedEvent))
    }

    @Test
    fun pluginErrorGoesToErrorHandlerAndOthersStillGetEvents() {
        val errors = LinkedBlockingQueue<Throwable>()
        val ok = RecordingPlugin("OK")
        AELog.init(config.copy(errorHandler = { errors += it }), RecordingPlugin("F", fail = true), ok)

        AELog.clearAll()
        // F throws on every event, so the handler receives "boom" while OK still gets the clear
        // event.
        assertEquals("boom", errors.poll(5, TimeUnit.SECONDS)?.message)
        assertTrue(ok.await(AllDataClearedEvent))
    }
}
