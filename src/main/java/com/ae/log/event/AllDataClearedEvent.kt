package com.ae.log.event

/**
 * Publicado cuando el usuario realiza la limpieza total de datos.
 */
object AllDataClearedEvent : Event
