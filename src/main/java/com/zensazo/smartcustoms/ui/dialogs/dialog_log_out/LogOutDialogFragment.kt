package com.zensazo.smartcustoms.ui.dialogs.dialog_log_out

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.adapter.ClickHandler
import app.binding.DialogLogOutBinding
import android.content.Intent
import com.zensazo.smartcustoms.ui.activities.login.LoginActivity
import com.zensazo.smartcustoms.util.PreferenceUtils

/**
 * Asks before logging out. Log out clears the session and opens LoginActivity (as
 * SwitchClickListener 25 does); cancel closes the dialog (ClickHandler 19). The checkbox is shown only to a user
 * who signed in with ASAN Login: checked, the ASAN tokens stay for a quick sign-in.
 */
class LogOutDialogFragment : DialogFragment() {

    var binding: DialogLogOutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogLogOutBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val preferences = PreferenceUtils()
        binding?.run {
            clearFcmTokensCheckbox.visibility =
                if (!preferences.isForeignAccount && preferences.asanToken != null) View.VISIBLE else View.GONE
            logOutButton.setOnClickListener {
                // Only a checked box that is also shown keeps the ASAN tokens.
                preferences.clearSession(clearFcmTokensCheckbox.isChecked && clearFcmTokensCheckbox.visibility == View.VISIBLE)
                startActivity(Intent(context, LoginActivity::class.java))
                activity?.finish()
            }
            cancelButton.setOnClickListener(ClickHandler(19, this@LogOutDialogFragment))
        }
    }
}
