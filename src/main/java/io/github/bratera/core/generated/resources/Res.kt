/*
 * Res is the module's root object for Compose resources: it holds five empty nested objects, one
 * per resource kind, and receives the all*Resources maps. Both readBytes and getUri resolve a
 * relative path under one fixed composeResources prefix.
 */
package io.github.bratera.core.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
public object Res {
    @OptIn(InternalResourceApi::class)
    public object drawable

    @OptIn(InternalResourceApi::class)
    public object string

    @OptIn(InternalResourceApi::class)
    public object array

    @OptIn(InternalResourceApi::class)
    public object plurals

    @OptIn(InternalResourceApi::class)
    public object font

    /**
     * path is appended to a fixed prefix: "files/a.bin" reads
     * composeResources/io.github.bratera.core.generated.resources/files/a.bin.
     */
    @ExperimentalResourceApi
    @OptIn(InternalResourceApi::class)
    public suspend fun readBytes(path: String): ByteArray =
        readResourceBytes("composeResources/io.github.bratera.core.generated.resources/$path")

    /**
     * Uses the same prefix as readBytes, so "files/a.bin" resolves to the same resource here, but
     * this returns a URI string without suspending; change both prefixes together.
     */
    @ExperimentalResourceApi
    public fun getUri(path: String): String =
        getResourceUri("composeResources/io.github.bratera.core.generated.resources/$path")
}
