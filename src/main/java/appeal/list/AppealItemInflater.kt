/*
 * Builds the view binding for one appeal row by hand. It inflates the row layout detached and
 * attaches it only if asked. It then looks up each required child and throws with the resource
 * name of the first one missing.
 */
package appeal.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.databinding.ItemAppealBinding
import com.google.android.material.card.MaterialCardView

/**
 * As a function object, it can be passed wherever a (LayoutInflater, ViewGroup?, Boolean) inflate
 * function is expected.
 */
object AppealItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemAppealBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, addToParent: Boolean): ItemAppealBinding {
        // Inflating with attachToRoot false returns the row itself rather than the parent, and the
        // ConstraintLayout cast below relies on that.
        val root = inflater.inflate(R.layout.item_appeal, parent, false)
        if (addToParent) {
            // If addToParent is true and parent is null, this throws.
            parent!!.addView(root)
        }
        val id = R.id.mcv1
        // Arguments are positional, so their order must match ItemAppealBinding's constructor. The
        // also block only requires arrow_iv to exist, and the group is still what gets passed.
        return ItemAppealBinding(
            root as ConstraintLayout,
            (root.findViewById<MaterialCardView>(id)?: throw root.resources.getResourceName(id).let { NullPointerException("Missing required view with ID: ".plus(it)) }),
            (root.findViewById<MaterialCardView>(R.id.mcv2)?: throw root.resources.getResourceName(R.id.mcv2).let { NullPointerException("Missing required view with ID: ".plus(it)) }),
            (root.findViewById<Group>(R.id.all_data_group)?: throw root.resources.getResourceName(R.id.all_data_group).let { NullPointerException("Missing required view with ID: ".plus(it)) })
                .also { root.findViewById<ImageView>(R.id.arrow_iv)?: throw root.resources.getResourceName(R.id.arrow_iv).let { NullPointerException("Missing required view with ID: ".plus(it)) } },
            (root.findViewById<TextView>(R.id.issue_date_value)?: throw root.resources.getResourceName(R.id.issue_date_value).let { NullPointerException("Missing required view with ID: ".plus(it)) }),
            (root.findViewById<TextView>(R.id.number_value)?: throw root.resources.getResourceName(R.id.number_value).let { NullPointerException("Missing required view with ID: ".plus(it)) }),
            (root.findViewById<TextView>(R.id.status_value)?: throw root.resources.getResourceName(R.id.status_value).let { NullPointerException("Missing required view with ID: ".plus(it)) }),
        )
    }
}
