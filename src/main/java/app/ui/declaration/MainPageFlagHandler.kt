package app.ui.declaration

import app.ui.common2.AppFlags

/** Single-argument callback; kind 0 stores the flag, any other kind ignores the value. */
class MainPageFlagHandler(@JvmField val kind: Int) :
  Function1<Any?, Unit> {

  override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        // Fails unless value is a non-null Boolean.
        AppFlags.mustGoToMainPage = value as Boolean
      }
      else -> {}
    }
  }
}
