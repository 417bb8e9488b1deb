package com.ae.log.event

/**
 * Published when the user opens the log panel.
 */
object PanelOpenedEvent : Event
