/*
 * Builds one onboarding page from its page number. create stores the number in the arguments, and
 * onCreateView uses it to index the title and text tables. Keeping the number in the arguments
 * lets a recreated fragment show the same page.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.OnboardingPageBinding
import com.zensazo.smartcustoms.R

/** One page (0..3) of the onboarding pager: a picture, a title and a text. */
class OnboardingPageFragment : Fragment() {

    companion object {
        private const val PAGE = "page"

        private val titles = intArrayOf(
            R.string.onboarding_title_1, R.string.onboarding_title_2,
            R.string.onboarding_title_3, R.string.onboarding_title_4
        )
        private val texts = intArrayOf(
            R.string.onboarding_text_1, R.string.onboarding_text_2,
            R.string.onboarding_text_3, R.string.onboarding_text_4
        )

        fun create(page: Int): OnboardingPageFragment =
            OnboardingPageFragment().apply { arguments = Bundle().apply { putInt(PAGE, page) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OnboardingPageBinding.inflate(inflater, container, false)
        // The page must be 0 to 3, the size of both tables, and outside that range the lookup
        // throws. Page 2, for example, shows onboarding_title_3 and onboarding_text_3.
        val page = requireArguments().getInt(PAGE)
        binding.title.setText(titles[page])
        binding.text.setText(texts[page])
        return binding.root
    }
}
