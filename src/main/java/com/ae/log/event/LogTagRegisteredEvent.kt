package com.ae.log.event

/**
 * Publicado cuando se registra una etiqueta de log nueva.
 *
 * @property tag        Clave tecnica (ej: "gps")
 * @property badgeLabel Nombre visible del selector (ej: "UBICACION")
 */
data class LogTagRegisteredEvent(
    val tag: String,
    val badgeLabel: String,
) : Event
