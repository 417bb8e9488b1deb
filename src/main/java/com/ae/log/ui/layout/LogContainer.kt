/*
 * Renders the full-screen log panel: a header with the title and a Close button wired to onClose,
 * chips that pick one UI plugin, and that plugin's Content. The selection lives in remembered
 * state as a plugin name and is resolved against the current list on every recomposition.
 * isLargeScreen changes only where the chips sit, not what is shown.
 */
package com.ae.log.ui.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ae.log.plugin.UIPlugin

/**
 * The log panel: a close control, a selector of [plugins] and the selected plugin's content.
 */
@Composable
internal fun LogContainer(
    plugins: List<UIPlugin>,
    isLargeScreen: Boolean,
    onClose: () -> Unit,
) {
    // Kept by name, so a changed list falls back to its first plugin instead of a stale one.
    var selectedName by remember { mutableStateOf<String?>(null) }
    // Example: with plugins A and B, and selectedName either null or "C", no name matches, so A is
    // shown. An empty list gives null.
    val selected = plugins.firstOrNull { it.name == selectedName } ?: plugins.firstOrNull()

    // Selector and content are composable lambdas, so the same chips and body can be placed in
    // either layout branch.
    val selector = @Composable {
        // With duplicate names, clicking either chip selects the first plugin of that name.
        plugins.forEach { plugin ->
            FilterChip(
                selected = plugin == selected,
                onClick = { selectedName = plugin.name },
                label = { Text(plugin.name) },
            )
        }
    }
    val content = @Composable {
        Box(Modifier.fillMaxSize().padding(8.dp)) {
            // The fallback text appears only when the plugin list is empty.
            if (selected == null) Text("No UI plugins registered.") else selected.Content()
        }
    }

    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("AELog", Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                TextButton(onClick = onClose) { Text("Close") }
            }
            // On large screens the chips stack in a column placed before the content in a row.
            // Otherwise they run in a row above the content.
            if (isLargeScreen) {
                Row {
                    Column(Modifier.padding(8.dp), Arrangement.spacedBy(4.dp)) { selector() }
                    content()
                }
            } else {
                Row(Modifier.padding(horizontal = 8.dp), Arrangement.spacedBy(4.dp)) { selector() }
                content()
            }
        }
    }
}
