package com.ae.log.event

/**
 * Published when the user closes the log panel.
 */
object PanelClosedEvent : Event
