/*
 * Drives AELogOverlay with the Compose UI test API. The LOG notch opens the panel, which lists the
 * plugin, shows its content and publishes PanelOpenedEvent, and Close brings the notch back. A
 * second test checks that showNotch = false and enabled = false each hide the notch.
 */
package com.ae.log.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.runComposeUiTest
import com.ae.log.AELog
import com.ae.log.RecordingPlugin
import com.ae.log.config.LogConfig
import com.ae.log.event.PanelOpenedEvent
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class AELogOverlayTest {
    @Test
    fun notchOpensPanelAndCloseBringsNotchBack() = runComposeUiTest {
        val plugin = RecordingPlugin("Demo")
        AELog.init(LogConfig(), plugin)
        setContent { AELogOverlay() }

        onNodeWithText("LOG").performClick()
        onNodeWithText("Demo").assertExists()
        onNodeWithText("Demo content").assertExists()
        // The event can arrive after the click returns, so the test waits on the plugin's queue
        // instead of asserting at once.
        assertTrue(plugin.await(PanelOpenedEvent))

        onNodeWithText("Close").performClick()
        onNodeWithText("Demo content").assertDoesNotExist()
        onNodeWithText("LOG").assertExists()
    }

    @Test
    fun noNotchWhenHiddenOrDisabled() {
        for (config in listOf(LogConfig(showNotch = false), LogConfig(enabled = false))) {
            runComposeUiTest {
                AELog.init(config, RecordingPlugin("Demo"))
                setContent { AELogOverlay() }
                onNodeWithText("LOG").assertDoesNotExist()
            }
        }
    }
}
