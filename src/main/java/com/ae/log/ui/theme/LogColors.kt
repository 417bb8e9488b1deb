package com.ae.log.ui.theme

import androidx.compose.material3.ColorScheme

/** The one colour scheme of the overlay. */
internal val lightColorScheme: ColorScheme = androidx.compose.material3.lightColorScheme()
