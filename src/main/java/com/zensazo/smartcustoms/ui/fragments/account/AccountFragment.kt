/*
 * Connects three rows to navigation, each through navigateSafely. The e-mail and phone rows open
 * the same credentials screen and pass a credentialType string that says which one is being
 * changed. The password row opens its own screen with no arguments. The binding is held only while
 * the view exists.
 */
package com.zensazo.smartcustoms.ui.fragments.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.AccountBinding
import app.util.navigateSafely
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

/**
 * The account rows of the settings (accountFragment): change e-mail, change phone number, change
 * password, each opening its bottom sheet.
 */
class AccountFragment : Fragment() {
    private var binding: AccountBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AccountBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            emailItem.setOnClickListener { navigateSafely(changeCredentials("CREDENTIAL_TYPE_EMAIL")) }
            phoneItem.setOnClickListener { navigateSafely(changeCredentials("CREDENTIAL_TYPE_PHONE")) }
            passwordItem.setOnClickListener {
                navigateSafely(ActionOnlyNavDirections(R.id.action_accountFragment_to_changePasswordFragment))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Built by hand as an anonymous NavDirections. The key "credentialType" must match the
     * argument name the target destination declares. For example, the phone row sends
     * "CREDENTIAL_TYPE_PHONE".
     */
    private fun changeCredentials(credentialType: String): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_accountFragment_to_changeCredentialsFragment
        override val arguments: Bundle = Bundle().apply { putString("credentialType", credentialType) }
    }
}
