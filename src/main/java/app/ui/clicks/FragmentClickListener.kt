package app.ui.clicks

import android.view.View
import androidx.navigation.fragment.findNavController
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.fragments.gooen.GooenFragment

/**
 * The Gooen result's button: kind 2 ("notify", a code bound to a VOEN) and kind 3 ("check always", a
 * deleted code) both start the Gooen steps again.
 */
class FragmentClickListener(private val fragment: GooenFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().navigate(R.id.action_gooenFragment_to_gooenStep1Fragment)
    }
}
