package com.ae.log.event

/**
 * Publicado cuando la app deja de ser visible.
 */
object AppStoppedEvent : Event
