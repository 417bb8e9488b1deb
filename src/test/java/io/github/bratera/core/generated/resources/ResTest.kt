/*
 * Checks that Res reads a bundled file's bytes and builds its URI under the package-named resource
 * prefix.
 */
package io.github.bratera.core.generated.resources

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalResourceApi::class)
class ResTest {
    @Test
    fun readsBytesAndUriUnderTheResourcePrefix() = runBlocking {
        assertEquals("hello", Res.readBytes("files/sample.txt").decodeToString())
        // Only the suffix is asserted, so the check ignores the URI's scheme and base location.
        assertTrue(Res.getUri("files/sample.txt").endsWith("io.github.bratera.core.generated.resources/files/sample.txt"))
    }
}
