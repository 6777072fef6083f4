package com.zensazo.smartcustoms.ui.fragments.passenger_declaration_goods

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zensazo.smartcustoms.R

/** Navigation from the goods tab of step 4 (Safe Args style). */
class BribeNorStep4GoodsFragmentDirections private constructor() {
    /** To the luggage item form; position is the edited item's index in the goods list, -1 for a new item. */
    private data class ActionEditGoods(val position: Int) : NavDirections {
        override val actionId: Int = R.id.action_edit_goods
        override val arguments: Bundle
            get() = Bundle().apply { putInt("position", position) }
    }

    companion object {
        fun actionEditGoods(position: Int = -1): NavDirections = ActionEditGoods(position)

        fun actionTrendingGoods(): NavDirections = ActionOnlyNavDirections(R.id.action_trending_goods)

        fun actionError(): NavDirections = ActionOnlyNavDirections(R.id.action_error)
    }
}
