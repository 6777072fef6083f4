/*
 * Function objects that write data items into view bindings. Each one takes a binding, an item and
 * a position, and sets the binding's views from the item's fields. The duty binders put name and
 * amount on one line. Most of them also tint the divider from the item's code. The FAQ binder sets
 * the answer's visibility and the arrow's angle from the item's expanded flag, and gives the row a
 * click listener. CombinedValueFactory builds a g_2 from its three arguments instead. No class
 * keeps state between calls, so each result depends only on the arguments.
 */
package app.binders

import C.K_2
import C.u0
import O.g_2
import android.view.View
import app.binding.ItemFaqBinding
import app.binding.ItemNotificationBinding
import app.binding.ItemSubLabelOnlyBinding
import app.binding.ItemTextOnlyBinding
import app.equeue.SwitchClickListener
import app.util.getColorForCode
import com.zensazo.smartcustoms.data.declaration.DutyData
import com.zensazo.smartcustoms.data.faq.FaqQuestion
import com.zensazo.smartcustoms.data.notification.NotificationData
import com.zensazo.smartcustoms.data.passenger_declaration.DutyList

class NotificationItemBinder : (ItemNotificationBinding, NotificationData, Int) -> Unit {
    override fun invoke(
        binding: ItemNotificationBinding,
        data: NotificationData,
        position: Int
    ) {
        binding.infoType.text = data.infoType
        binding.infoText.text = data.infoText
        binding.insertDate.text = data.insertDate
    }

}

class FaqItemBinder : (ItemFaqBinding, FaqQuestion, Int) -> Unit {
    override fun invoke(
        binding: ItemFaqBinding,
        data: FaqQuestion,
        position: Int
    ) {
        binding.question.text = data.question
        binding.answer.text = data.answer
        // A null isExpanded fails the == true test, so an item with no flag shows collapsed:
        // answer GONE and arrow at 0 degrees.
        binding.answer.visibility = if (data.isExpanded == true) View.VISIBLE else View.GONE
        binding.arrow.rotation = if (data.isExpanded == true) 180f else 0f
        // Each call replaces the root's listener, so clicks refer to the binding and item of the
        // latest bind.
        binding.root.setOnClickListener(SwitchClickListener(16, binding, data))
    }
}

/**
 * Passes its three arguments to g_2's constructor in the same order.
 */
class CombinedValueFactory : (K_2, u0, u0) -> g_2 {
    override fun invoke(
        first: K_2,
        second: u0,
        third: u0
    ): g_2 = g_2(first, second, third)

}

class DutyItemBinder : (ItemTextOnlyBinding, DutyList, Int) -> Unit {
    override fun invoke(
        binding: ItemTextOnlyBinding,
        data: DutyList,
        position: Int
    ) {
        // Nulls get fallbacks: a null name gives an empty label and a null value gives 0. For
        // example, name "VAT" with no value reads "VAT: 0 ₼".
        binding.text.text = "${data.name ?: ""}: ${data.value ?: 0} ₼"
        binding.divider.backgroundTintList =
            getColorForCode(binding.root.context, data.code)
    }
}

class DutyItemBinder2 : (ItemTextOnlyBinding, DutyList, Int) -> Unit {
    override fun invoke(
        binding: ItemTextOnlyBinding,
        data: DutyList,
        position: Int
    ) {
        binding.text.text = "${data.name ?: ""}: ${data.value ?: 0} ₼"
        binding.divider.backgroundTintList =
            getColorForCode(binding.root.context, data.code)
    }
}

class DutyItemBinder3 : (ItemTextOnlyBinding, DutyList, Int) -> Unit {
    override fun invoke(
        binding: ItemTextOnlyBinding,
        data: DutyList,
        position: Int
    ) {
        binding.text.text = "${data.name ?: ""}: ${data.value ?: 0} ₼"
        binding.divider.backgroundTintList =
            getColorForCode(binding.root.context, data.code)
    }
}

class DutyItemBinder4 : (ItemTextOnlyBinding, DutyData, Int) -> Unit {
    override fun invoke(
        binding: ItemTextOnlyBinding,
        data: DutyData,
        position: Int
    ) {
        binding.text.text = "${data.name ?: ""}: ${data.value ?: 0} ₼"
        binding.divider.backgroundTintList =
            getColorForCode(binding.root.context, data.code)
    }
}

class DutyItemBinder5 : (ItemSubLabelOnlyBinding, DutyData, Int) -> Unit {
    override fun invoke(
        itemDutyInfoBinding: ItemSubLabelOnlyBinding,
        dutyData: DutyData,
        position: Int
    ) {
        // This binder sets only the sub-label text2 and leaves any divider untouched.
        itemDutyInfoBinding.text2.text = "${dutyData.name}: ${dutyData.value} ₼"
    }
}

class DutyItemBinder6 : (ItemTextOnlyBinding, DutyData, Int) -> Unit {
    override fun invoke(
        binding: ItemTextOnlyBinding,
        data: DutyData,
        position: Int
    ) {
        binding.text.text = "${data.name ?: ""}: ${data.value ?: 0} ₼"
        binding.divider.backgroundTintList =
            getColorForCode(binding.root.context, data.code)
    }
}
