/*
 * Shows a fixed vaccine certificate screen: the layout is inflated and wrapped by ScrollBinding,
 * and no data, listeners or view model are attached.
 */
package com.zensazo.smartcustoms.ui.fragments.vaccine_certificate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import com.zensazo.smartcustoms.R
import app.binding.ScrollBinding

class VaccineCertificateFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_vaccine_certificate, container, false)
        // Only the root is returned and the binding is not kept, so nothing needs clearing when
        // the view is destroyed.
        return ScrollBinding.bind(rootView).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
