/*
 * Builds the "more" menu screen, whose content depends on login state and account type, and shows
 * the selected certificate in the activity. onViewCreated hides some items for non-foreign
 * accounts and routes item clicks through findOrNavigate. It fills the name and avatar from stored
 * profile data. For logged-in users it requests dictionaries and profile data that are not yet
 * loaded; for logged-out users it restyles the header instead. refreshCertificate runs last and
 * sets up the activity's certificate label and chooser. A choice made in the chooser goes through
 * selectCertificate, which passes the stored tokens and the chosen VOEN to the view model.
 */
package com.zensazo.smartcustoms.ui.fragments.more

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.binding.MoreFragmentBinding
import app.customs.RegistrationViewModel
import app.equeue.ToolbarScrollListener
import app.ui.common2.DictionaryType
import app.util.capitalizeAz
import app.util.decodeBase64Bitmap
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.data.ProfileData
import com.zensazo.smartcustoms.ui.activities.main.MainActivity
import com.zensazo.smartcustoms.util.PreferenceUtils
import app.customs.MainViewModel2
import base.BaseFragment

class MoreFragment : BaseFragment() {

    companion object {

        /**
         * Takes the fragment explicitly, so the chooser callback in refreshCertificate can reach
         * the private view model and preferences.
         */
        fun selectCertificate(moreFragment: MoreFragment, voen: String) {
            moreFragment.profileViewModel.selectCertificate(
                moreFragment.preferences.asanToken.toString(),
                moreFragment.preferences.accessToken.toString(),
                voen
            )
        }
    }

    private var binding: MoreFragmentBinding? = null
    private val profileViewModel by viewModels<RegistrationViewModel>()
    /**
     * A single preferences instance that the fragment reads for tokens, login state, profile data
     * and certificates.
     */
    private val preferences = PreferenceUtils()

    /**
     * Each request is sent only when its LiveData is still empty, so recreating the view does not
     * reload data the fragment-scoped view model already holds.
     */
    private fun getDatas() {
        if (profileViewModel.dictionaries.value == null) {
            // Sends the dictionary type by its enum name.
            profileViewModel.updateApiStatuses(
                listOf(DictionaryType.CountriesForRegistration).map { it.name },
                false
            )
        }

        if (profileViewModel.profileData.value == null) {
            profileViewModel.refreshCheckDetails(false)
        }
    }

    override fun observeViewModel(baseViewModel: MainViewModel2) {
        super.observeViewModel(baseViewModel)
        profileViewModel.profileData.observe(viewLifecycleOwner, Observer<Any?> {
        })
    }

    /**
     * Checks the selected VOEN of the user and shows the
     * associated VOEN and position name on the certificate card.
     * */
    fun refreshCertificate() {
        // Check if the certificates list exists in preferences
        preferences.availableCerts?.let { availableCertificates ->
            // Get the MainActivity if it exists
            (activity as? MainActivity)?.let { mainActivity ->
                // Set the visibility of certificate views
                mainActivity.setCertificateViewsVisibility(preferences.isLoggedIn)

                // Determine the text to set as the certificate name based on preferences
                val selectedVoen = preferences.selectedVoen
                // A non-blank VOEN builds "VOEN - position". For example, " 123 " gives
                // "123 - " plus the positionName of the certificate whose voen is "123", or "123 -
                // null" when none matches. A null or blank VOEN falls back to R.string.kaptan.
                val certName = if (!selectedVoen.isNullOrBlank()) {
                    "${preferences.selectedVoen?.trim().toString()} - ${
                        availableCertificates.firstOrNull { it.structureData?.voen == preferences.selectedVoen?.trim() }?.structureData?.positionName
                    }"
                } else mainActivity.getString(R.string.kaptan)

                // Set the certificate name in the MainActivity
                mainActivity.setCertificateName(certName)

                // Set the listener for when the certificate icon is clicked
                mainActivity.setOnCertificateIconClickedListener {
                    // Open the certificate chooser dialog
                    openCertificateChooser { voen -> selectCertificate(this, voen) }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MoreFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.scrollView?.let { scrollView ->
            scrollView.setOnScrollChangeListener(ToolbarScrollListener(this, scrollView, 0))
        }

        // Accounts that are not foreign lose items 2, 3 and 4. The profile header is disabled and
        // its background removed. A disabled view does not fire the click listener attached to it
        // below.
        if (!PreferenceUtils().isForeignAccount) {
            binding?.let { b ->
                b.settingItem4.visibility = View.GONE
                b.settingItem2.visibility = View.GONE
                b.settingItem3.visibility = View.GONE
                b.layout.isEnabled = false
                b.layout.background = null
                val typedValue = TypedValue()
                // Reads colorOnSecondary from the current theme, so the subtitle color follows the
                // active theme.
                b.root.context.theme.resolveAttribute(R.attr.colorOnSecondary, typedValue, true)
                b.subtitleText.setTextColor(typedValue.data)
            }
        }

        observeViewModel(profileViewModel)

        // Each menu item navigates from moreFragment to its own destination.
        binding?.let { b ->
            b.settingItem1.setOnClickListener {
                findOrNavigate(R.id.moreFragment, R.id.toSettingsFragment)
            }

            b.settingItem5.setOnClickListener {
                findOrNavigate(R.id.moreFragment, R.id.toFaqFragment)
            }

            b.settingItem4.setOnClickListener {
                findOrNavigate(R.id.moreFragment, R.id.toShipFragment)
            }

            b.settingItem6.setOnClickListener {
                findOrNavigate(R.id.moreFragment, R.id.toContactsFragment)
            }

            b.settingItem2.setOnClickListener {
                findOrNavigate(R.id.moreFragment, R.id.toCertificatesFragment)
            }

            b.layout.setOnClickListener {
                findOrNavigate(R.id.moreFragment, R.id.toProfileFragment)
            }

            b.avatarImage.setOnClickListener {
            }

            b.settingItem3.setOnClickListener {
                findOrNavigate(R.id.moreFragment, R.id.toPaymentTypesFragment)
            }

            b.settingItem7.setOnClickListener {
                findOrNavigate(R.id.moreFragment, R.id.toAboutUsFragment)
            }
        }

        // Name and avatar come from profile data stored in preferences, not from the view model.
        // Each part of the name is passed through capitalizeAz, and the avatar is decoded from a
        // Base64 string only when an image is present.
        preferences.profileData?.let { profileData ->
            binding?.nameText?.text = capitalizeAz(profileData.name) + " " + capitalizeAz(profileData.surname)
            profileData.image?.let {
                binding?.avatarImage?.setImageBitmap(decodeBase64Bitmap(it))
            }
        }
        // Dictionary and profile loading happens only for logged-in users.
        if (preferences.isLoggedIn) getDatas()
        // Logged-out users see the title instead of the subtitle and no contacts item.
        if (!preferences.isLoggedIn) {
            binding?.let { b ->
                b.settingItem6.visibility = View.GONE
                b.subtitleText.visibility = View.GONE
                b.titleText.visibility = View.VISIBLE
                // Top margin of 0dp, converted to pixels
                val layoutParams = b.settingItem1.layoutParams as ConstraintLayout.LayoutParams
                // The top margin works out to 0 px at any density; for example, density 3.0 gives
                // 0 * 3.0 + 0.5 = 0.5, which truncates to 0. The other margins are kept.
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    (0 * Resources.getSystem().displayMetrics.density + 0.5f).toInt(),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
                )
                b.settingItem1.layoutParams = layoutParams
                // Without an attached context, the card tint and avatar colors are not changed.
                context?.let {
                    b.cardView.backgroundTintList = ResourcesCompat.getColorStateList(it.resources, R.color.label_color_2, it.theme)
                    val color = ContextCompat.getColor(it, R.color.main_color)
                    b.avatarImage.apply {
                        borderColor = color
                        circleBackgroundColor = color
                        setImageResource(R.drawable.ic_person)
                    }
                }
            }
        }

        // Runs on every view creation. When preferences hold no certificate list, it leaves the
        // activity's certificate views unchanged.
        refreshCertificate()
    }
}
