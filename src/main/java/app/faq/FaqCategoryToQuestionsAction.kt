/*
 * Navigation directions from the FAQ categories screen to the FAQ questions screen, carrying a
 * category id and name. arguments packs both into a Bundle under the keys "categoryId" and
 * "categoryName", and equals, hashCode and toString are all based on the same two values.
 */
package app.faq

import androidx.navigation.NavDirections
import android.os.Bundle
import com.zensazo.smartcustoms.R

class FaqCategoryToQuestionsAction(destId: Int, title:String) : NavDirections {
    val categoryId = destId

    val categoryName = title

    override val actionId: Int
        get() = R.id.action_faqCategoriesFragment_to_faqQuestionsFragment

    /**
     * Builds a new Bundle on every read, so changing the returned Bundle does not affect later
     * reads.
     */
    override val arguments: Bundle
        get() {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putString("categoryName", this.categoryName)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FaqCategoryToQuestionsAction) {
            return false
        }
        if (this.categoryId != other.categoryId) {
            return false
        }
        if (this.categoryName != other.categoryName) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = this.categoryId
        // Same 31-multiplier scheme as data classes; for example, categoryId 5 gives 155 plus the
        // hash of categoryName.
        result = 31 * result + this.categoryName.hashCode()

        return result
    }

    override fun toString(): String {
        return "ActionFaqCategoriesFragmentToFaqQuestionsFragment(" +
                "categoryId=" + this.categoryId + ", " +
                "categoryName=" + this.categoryName + ")"
    }
}
