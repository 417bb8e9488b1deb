package com.ae.log.event

/**
 * Publicado cuando la app se vuelve visible.
 */
object AppStartedEvent : Event
