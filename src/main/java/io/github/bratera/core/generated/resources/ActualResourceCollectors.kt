/*
 * Supplies the platform actual values for the five resource-lookup maps that extend Res, one each
 * for drawables, strings, string arrays, plurals and fonts. Each map is built lazily on first
 * access and starts empty, and nothing here adds entries, so every lookup by name finds nothing.
 */
package io.github.bratera.core.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

@ExperimentalResourceApi
internal actual val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
    // LinkedHashMap keeps insertion order, and callers see it only through the read-only Map type.
    LinkedHashMap<String, DrawableResource>()
}

@ExperimentalResourceApi
internal actual val Res.allStringResources: Map<String, StringResource> by lazy {
    LinkedHashMap<String, StringResource>()
}

@ExperimentalResourceApi
internal actual val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy {
    LinkedHashMap<String, StringArrayResource>()
}

@ExperimentalResourceApi
internal actual val Res.allPluralStringResources: Map<String, PluralStringResource> by lazy {
    LinkedHashMap<String, PluralStringResource>()
}

@ExperimentalResourceApi
internal actual val Res.allFontResources: Map<String, FontResource> by lazy {
    LinkedHashMap<String, FontResource>()
}
