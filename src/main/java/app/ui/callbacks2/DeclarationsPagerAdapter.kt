/*
 * Backs a ViewPager2 hosted by DeclarationsParentFragment with pages taken from a caller-supplied
 * fragment list, plus three tab titles read from string resources.
 */
package app.ui.callbacks2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.fragments.declarations_parent.DeclarationsParentFragment

class DeclarationsPagerAdapter(fragment: DeclarationsParentFragment, val fragments: ArrayList<Fragment>) : FragmentStateAdapter(fragment) {
    // Tab titles by page: my declarations, undeclared goods, duties.
    val titles = listOf(
        fragment.getString(R.string.my_declarations),
        fragment.getString(R.string.undeclared_goods),
        fragment.getString(R.string.duties)
    )

    /**
     * The page count follows the list size, not the number of titles.
     */
    override fun getItemCount() = fragments.size

    /**
     * Returns the fragment instance already held in the list at that position.
     */
    override fun createFragment(position: Int) = fragments[position]
}
