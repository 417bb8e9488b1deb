/*
 * Shows the log overlay only while the SDK enable flag is true and an instance exists. It builds a
 * controller from the instance's overlayVisible state and shares it with descendants through
 * LocalLogController. Visibility and the plugin list are collected as state. Changes in visibility
 * are forwarded to the lifecycle, and visibility chooses between the notch popup and the full
 * container.
 */
package com.ae.log.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.ae.log.AELog
import com.ae.log.ui.components.LogNotchButton
import com.ae.log.ui.layout.LogContainer
import com.ae.log.ui.theme.LogDimens
import com.ae.log.ui.theme.LogTheme
import com.ae.log.plugin.UIPlugin

/**
 * 日志覆盖层组件
 * 
 * 根据 SDK 状态自动显示/隐藏悬浮按钮和主界面。
 * 
 * @param showNotch 是否显示悬浮按钮（默认使用 SDK 灵动岛状态）
 */
@Composable
fun AELogOverlay(
    showNotch: Boolean = AELog.config?.showNotch ?: true
) {
    val isSdkEnabled by AELog.isEnabledFlow.collectAsState()
    val instance = AELog.instance

    if (isSdkEnabled && instance != null) {
        // Remembered without keys, so one controller lives across recompositions and show/hide
        // both go through it.
        val controller = remember { LogController(instance.overlayVisible) }
        val isVisible by controller.isVisible().collectAsState()
        val plugins by instance.plugins.plugins.collectAsState()
        // The UIPlugin filter is recomputed only when the collected plugin list changes.
        val uiPlugins = remember(plugins) { plugins.filterIsInstance<UIPlugin>() }
        
        // 监听 UI 可见性变化，触发生命周期回调
        LaunchedEffect(isVisible) {
            // The effect also runs on first composition, so a hidden overlay reports notifyClose
            // once at start.
            if (isVisible) {
                instance.lifecycle.notifyOpen()
            } else {
                instance.lifecycle.notifyClose()
            }
        }
        
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // Strictly greater: a width equal to the breakpoint still counts as small.
            val isLargeScreen = maxWidth > LogDimens.largeScreenBreakpoint
            
            CompositionLocalProvider(LocalLogController provides controller) {
                LogTheme {
                    // 灵动岛采用独立 Popup
                    if (!isVisible && showNotch) {
                        // The popup is non-focusable, so it does not take focus from the host
                        // screen.
                        Popup(
                            alignment = Alignment.CenterEnd,
                            properties = PopupProperties(focusable = false)
                        ) {
                            LogNotchButton(onClick = { controller.show() })
                        }
                    }

                    if (isVisible) {
                        LogContainer(
                            plugins = uiPlugins,
                            isLargeScreen = isLargeScreen,
                            onClose = { controller.hide() }
                        )
                    }
                }
            }
        }
    }
}
