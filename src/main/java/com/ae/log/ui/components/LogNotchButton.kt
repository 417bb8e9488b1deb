/*
 * Draws a tappable tab labelled LOG and calls onClick when it is pressed. Only the start corners
 * are rounded, so its square end side can sit flush against an edge.
 */
package com.ae.log.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * The notch at the window's edge that opens the log panel.
 */
@Composable
internal fun LogNotchButton(onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    // Clip comes before background and clickable, so both the fill and the press ripple follow the
    // rounded shape. Padding comes last, so the whole padded area responds to taps.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 16.dp, bottomStart = 16.dp))
            .background(colors.primary)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 16.dp),
    ) {
        // onPrimary keeps the label readable on the primary fill.
        Text("LOG", color = colors.onPrimary, style = MaterialTheme.typography.labelLarge)
    }
}
