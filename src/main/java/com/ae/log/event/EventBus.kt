package com.ae.log.event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance

/** Capacidad del buffer adicional del bus. */
private const val BUFFER_CAPACITY = 64

/**
 * Bus de eventos basado en [SharedFlow].
 *
 * ## Decisiones de diseno
 *
 * **`SharedFlow` sin replay** — el bus no retiene eventos pasados.
 * Si un componente no esta suscrito cuando se emite el evento, ese
 * evento se pierde.
 *
 * **Buffer de 64** — si los suscriptores son lentos y el buffer se llena,
 * [publish] descarta el evento y [publishSuspend] suspende hasta que
 * haya espacio.
 *
 * ## Uso
 * ```kotlin
 * // Publicar (sin suspender)
 * eventBus.publish(AppStartedEvent)
 *
 * // Suscribirse
 * eventBus.subscribe<LogTagRegisteredEvent>().collect { event ->
 *     latestTag = event.tag
 * }
 * ```
 */
internal class EventBus {

    /**
     * With no replay and no subscribers, events are dropped at once. The 64 slots only queue
     * events for active collectors that are behind.
     */
    private val _events = MutableSharedFlow<Event>(
        extraBufferCapacity = BUFFER_CAPACITY,
    )

    /**
     * Read-only view, so code outside the bus can only emit through publish or publishSuspend.
     */
    val events: SharedFlow<Event> = _events.asSharedFlow()

    /**
     * Publica un evento sin suspender.
     * Si el buffer esta lleno, el evento se descarta.
     */
    fun publish(event: Event) {
        // The false result from a full buffer is ignored, so the drop is silent.
        _events.tryEmit(event)
    }

    /**
     * Version suspend de publish.
     * Suspende mientras el buffer este lleno.
     */
    suspend fun publishSuspend(event: Event) {
        // Waits for room for the slowest subscriber, so one stalled collector holds up the
        // publisher.
        _events.emit(event)
    }
}

/**
 * Subscribe to events of a specific [Event] subtype T.
 *
 * Example:
 * ```kotlin
 * eventBus.subscribe<LogTagRegisteredEvent>()
 *     .onEach { event -> _state.update { it.copy(tag = event.tag) } }
 *     .launchIn(scope)
 * ```
 */
internal inline fun <reified T : Event> EventBus.subscribe(): Flow<T> =
    events.filterIsInstance()
