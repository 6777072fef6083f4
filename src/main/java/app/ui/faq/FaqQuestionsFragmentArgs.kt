/*
 * Holds the navigation arguments for the FAQ questions screen and rebuilds them from a Bundle,
 * with value equality over both fields.
 */
package app.ui.faq

import android.os.Bundle
import androidx.navigation.NavArgs

class FaqQuestionsFragmentArgs(val categoryId: Int, val categoryName: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqQuestionsFragmentArgs {
            // Uses this class's loader so the bundle can unmarshal its contents.
            bundle.setClassLoader(FaqQuestionsFragmentArgs::class.java.classLoader)
            val categoryId: Int
            // Both keys are required. A missing categoryId is reported before categoryName is
            // checked, and a categoryName key that holds null also throws
            // IllegalArgumentException.
            if (bundle.containsKey("categoryId")) {
                categoryId = bundle.getInt("categoryId")
                if (bundle.containsKey("categoryName")) {
                    val categoryName: String = bundle.getString("categoryName") ?: throw IllegalArgumentException(
                        "Argument \"categoryName\" is marked as non-null but was passed a null value."
                    )
                    return FaqQuestionsFragmentArgs(categoryId, categoryName)
                } else {
                    throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
        }
    }

    override fun toString(): String {
        return "FaqQuestionsFragmentArgs(categoryId=$categoryId, categoryName=$categoryName)"
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is FaqQuestionsFragmentArgs) {
            if (categoryId != other.categoryId) {
                false
            } else {
                categoryName == other.categoryName
            }
        } else false
    }

    override fun hashCode(): Int {
        // Combines the fields as 31 times categoryId plus the name's hash; for example, id 2 and a
        // name hashing to 5 give 67.
        return (categoryId * 31) + categoryName.hashCode()
    }
}
