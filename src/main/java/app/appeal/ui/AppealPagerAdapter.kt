/*
 * Serves ViewPager2 pages from a fixed list of fragments hosted by the appeal parent fragment,
 * returning the stored instance for each position.
 */
package app.appeal.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zensazo.smartcustoms.ui.fragments.appeal_parent.AppealParentFragment

class AppealPagerAdapter(
    fragment: AppealParentFragment,
    val fragments: List<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment =
        fragments[position]
}
