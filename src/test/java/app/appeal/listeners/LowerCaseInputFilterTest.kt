package app.appeal.listeners

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LowerCaseInputFilterTest {
    @Test
    fun typedTextIsLowercasedWithEnglishRules() {
        val field = EditText(RuntimeEnvironment.getApplication())
        field.filters = arrayOf(LowerCaseInputFilter())
        // setText passes through the field's input filters too, not only typed input.
        field.setText("Istanbul MAIL@Example.AZ")
        assertEquals("istanbul mail@example.az", field.text.toString())
    }
}
