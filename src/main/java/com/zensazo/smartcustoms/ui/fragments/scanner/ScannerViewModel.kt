package com.zensazo.smartcustoms.ui.fragments.scanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Carries the value the camera analyser decoded to the scanner screen (null once it is handled). */
class ScannerViewModel : ViewModel() {
    private val _resultCode = MutableLiveData<String?>()
    val resultCode: LiveData<String?> = _resultCode

    /** Called from the analysis thread, so the value is posted to the main thread. */
    fun postBarcodeValue(value: String?) = _resultCode.postValue(value)
}
