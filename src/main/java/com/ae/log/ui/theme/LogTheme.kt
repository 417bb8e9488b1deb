/*
 * Wraps the given composable content in a MaterialTheme whose color scheme is lightColorScheme.
 */
package com.ae.log.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
internal fun LogTheme(
    content: @Composable () -> Unit,
) {

    MaterialTheme(
        colorScheme = lightColorScheme,
        content = content,
    )
}
