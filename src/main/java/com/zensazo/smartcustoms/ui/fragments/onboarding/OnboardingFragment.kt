/*
 * Runs a four-page introduction in a ViewPager2 that ends at the login screen. The stored
 * skipOnBoarding preference links one run to the next: onViewCreated reads it and navigates to
 * login when it is set, and the button writes it when pressed on the last page. After that check
 * the pages are built, the pager and its indicator are set up, and the button either moves to the
 * next page or finishes.
 */
package com.zensazo.smartcustoms.ui.fragments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.util.PreferenceUtils
import app.binding.FragmentOnboardingBinding
import app.util.navigateSafely
import androidx.navigation.ActionOnlyNavDirections as NavAction
import onboarding.OnboardingPageFragment
import onboarding.OnboardingPagerAdapter
import transformers.PageTransformer

class OnboardingFragment : Fragment() {

    private var binding: FragmentOnboardingBinding? = null
    private lateinit var adapter: OnboardingPagerAdapter

    val preferenceUtils = PreferenceUtils()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A user who has finished the introduction before is sent straight to login.
        if (preferenceUtils.skipOnBoarding) {
            navigateSafely(NavAction(R.id.action_onboardingFragment_to_login), null)
        }

        // The indices run from 0 to 3, and the button's last-page check compares against 3, so
        // that check must change if pages are added or removed.
        val pages = listOf(
            OnboardingPageFragment.create(0),
            OnboardingPageFragment.create(1),
            OnboardingPageFragment.create(2),
            OnboardingPageFragment.create(3)
        )

        adapter = OnboardingPagerAdapter(this, pages)

        binding?.let { binding ->
            binding.pager.apply {
                // With a limit of 4, all four pages stay created on either side of the current
                // one.
                offscreenPageLimit = 4
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                setPageTransformer(PageTransformer())
                this.adapter = this@OnboardingFragment.adapter
            }
        }

        // The indicator is bound after the adapter has been attached above.
        binding?.let { it.indicator.setViewPager2(it.pager) }

        binding?.let { binding ->
            binding.button.setOnClickListener {
                // Example: on index 2 a click scrolls to index 3; on index 3 a click stores the
                // preference and navigates to login.
                if (binding.pager.currentItem == 3) {
                    preferenceUtils.skipOnBoarding = true
                    navigateSafely(NavAction(R.id.action_onboardingFragment_to_login), null)
                } else {
                    binding.pager.setCurrentItem(((binding.pager.currentItem) + 1), true)
                }
            }
        }
    }
}
