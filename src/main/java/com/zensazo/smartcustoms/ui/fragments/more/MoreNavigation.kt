package com.zensazo.smartcustoms.ui.fragments.more

import android.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.util.PreferenceUtils

/**
 * Runs the action only while the More screen (destinationId) is the current destination, so a
 * double tap does not navigate twice.
 */
fun Fragment.findOrNavigate(destinationId: Int, actionId: Int) {
    val navController = findNavController()
    if (navController.currentDestination?.id == destinationId) {
        navController.navigate(actionId)
    }
}

/**
 * Lists the stored business certificates as "VOEN - position" and hands the chosen VOEN to
 * onSelected. Nothing opens when no certificates were stored.
 */
fun Fragment.openCertificateChooser(onSelected: (String) -> Unit) {
    val certificates = PreferenceUtils().availableCerts ?: return
    val voens = certificates.map { it.structureData?.voen ?: "" }
    val labels = certificates.map { "${it.structureData?.voen ?: ""} - ${it.structureData?.positionName}" }
    AlertDialog.Builder(requireContext())
        .setTitle(R.string.kaptan)
        .setItems(labels.toTypedArray()) { dialog, which ->
            dialog.dismiss()
            onSelected(voens[which])
        }
        .show()
}
