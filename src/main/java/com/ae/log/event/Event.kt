package com.ae.log.event

/**
 * Marca inmutable para todos los eventos del sistema que participan en el [EventBus].
 *
 * Cualquier objeto que implemente Event puede ser publicado y consumido.
 */
interface Event
