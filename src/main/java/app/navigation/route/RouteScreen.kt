package app.navigation.route

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** The per-screen view model that keeps a destination's saved state (built by ProviderSwitch kind 3). */
class RouteScreen(val handle: SavedStateHandle) : ViewModel()
