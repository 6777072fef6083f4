/*
 * Inflates the communication tools layout and shows it, with no listeners or observers attached.
 */
package com.zensazo.smartcustoms.ui.fragments.communication_tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import app.binding.CommunicationToolsBinding

class CommunicationToolsFragment : BaseFragment() {

    private var _binding: CommunicationToolsBinding? = null
    /**
     * Non-null accessor over _binding. It throws if read before onCreateView has assigned the
     * binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CommunicationToolsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
