package com.zensazo.smartcustoms.ui.fragments.passenger_declarations

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import app.customs.BribeNorViewModel
import com.google.android.material.textfield.TextInputLayout
import com.zensazo.smartcustoms.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.ActivityScreens

/**
 * Step 4 of a passenger declaration: a luggage item, a currency amount and a
 * vehicle added through their forms, against the stand-in server. Step 4 is reached as in
 * PassengerScreensTest (the steps before it are that test's).
 */
@RunWith(RobolectricTestRunner::class)
class PassengerItemFormsTest : ActivityScreens() {
    @Before
    fun openStepFour() {
        openMain(R.id.passenger_declaration_graph, R.id.unregisteredBribeNorFragment)
        viewModel.person.apply { citizenship = "031"; passportNo = "AA1234567"; birthDate = "1980-05-20"; name = "Rashad"; surname = "Aliyev"; phoneNumber = "501234567" }
        nav.navigate(R.id.bribeNorStep4ParentFragment)
        waitFor { nav.currentDestination?.id == R.id.bribeNorStep4ParentFragment && viewModel.dictionaries.value != null && viewModel.totalPrices.value != null }
    }

    override fun matches(v: View, text: String) = v is TextView && v.isShown && v.text.toString().trim() == text

    private fun tab(position: Int) { view<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(position)!!.select(); idle() }

    private val viewModel get() = ViewModelProvider(nav.getViewModelStoreOwner(R.id.passenger_declaration_graph))[BribeNorViewModel::class.java]

    /** An empty item is refused; an item picked through its three groups, with the good's own unit, a licence, price and quantity joins the goods list. */
    @Test
    fun luggageItemIsAddedToTheGoodsList() {
        click(R.id.btn_add_good)
        waitFor { nav.currentDestination?.id == R.id.addGoodsItemFragment }
        click(R.id.btn_save)
        assertEquals(activity.getString(2132017323), field(R.id.main_group_layout).error)
        assertEquals(R.id.addGoodsItemFragment, nav.currentDestination?.id)
        if (textShown("OK")) clickText("OK")

        field(R.id.main_group_layout).editText!!.performClick()
        waitFor { textShown("Elektronika") }
        clickText("Elektronika")
        waitFor { textShown("Noutbuk") }
        clickText("Noutbuk")
        // the sub group's goods items open next; the good's own unit is filled in and locked
        waitFor { textShown("Ultrabuk") }
        clickText("Ultrabuk")
        waitFor { nav.currentDestination?.id == R.id.addGoodsItemFragment && field(R.id.quantity_unit_layout).editText!!.text.toString() == "ədəd" }
        assertEquals("Noutbuk", field(R.id.sub_group_layout).editText!!.text.toString())
        assertEquals("Ultrabuk", field(R.id.sub_group2_layout).editText!!.text.toString())
        assertFalse(field(R.id.quantity_unit_layout).editText!!.isEnabled)
        click(R.id.checked_license)
        field(R.id.license_organisation_layout).editText!!.performClick()
        waitFor { textShown("Səhiyyə Nazirliyi") }
        clickText("Səhiyyə Nazirliyi")
        waitFor { nav.currentDestination?.id == R.id.addGoodsItemFragment && field(R.id.license_organisation_layout).editText!!.text.toString() == "Səhiyyə Nazirliyi" }
        type(R.id.license_number_layout, "L-17")
        type(R.id.license_date_layout, "01-06-2025")
        type(R.id.goods_description_layout, "Laptop")
        type(R.id.invoice_price_layout, "3000")
        type(R.id.quantity_layout, "1")
        click(R.id.btn_save)
        waitFor { nav.currentDestination?.id == R.id.bribeNorStep4ParentFragment && viewModel.goodsList.isNotEmpty() }
        val good = viewModel.goodsList.single()
        assertEquals("Laptop", good.goodsDescription)
        assertEquals("121", good.subGroup2)
        assertEquals("796", good.quantityUnit)
        assertEquals("1", good.licenseOrganisation)
        waitFor { textShown("Noutbuk / Ultrabuk") && textShown("1 ədəd") }
        // The good's row shows its duty: 3000 USD is 1000 over the 2000 a person, 15 % of 1700 AZN.
        waitFor { textShown("Customs duty: 255.0 ₼") }

        // delete on the good's row takes it out of the list and off the screen.
        var row: View = roots().flatMap(::views).first { matches(it, "Noutbuk / Ultrabuk") }
        while (row.findViewById<View>(R.id.btn_delete) == null) row = row.parent as View
        row.findViewById<View>(R.id.btn_delete).performClick()
        waitFor { viewModel.goodsList.isEmpty() && !textShown("1 ədəd") }
    }

    /** The goods step shows the popular goods; one tapped opens the goods form with its three groups filled in. */
    @Test
    fun trendingGoodOpensTheFormWithItsGroups() {
        waitFor { textShown("Ultrabuk") }
        clickText("Ultrabuk")
        waitFor { nav.currentDestination?.id == R.id.addGoodsItemFragment && field(R.id.sub_group2_layout).editText!!.text.toString() == "Ultrabuk" }
        assertEquals("Elektronika", field(R.id.main_group_layout).editText!!.text.toString())
        assertEquals("Noutbuk", field(R.id.sub_group_layout).editText!!.text.toString())
    }

    /** An amount that is not a whole number is not declared; 250 euros are, and the tab lists them. */
    @Test
    fun currencyAmountIsDeclared() {
        tab(1)
        click(2131362138)
        waitFor { nav.currentDestination?.id == R.id.addCurrencyFragment && textShown("Avro") }
        fun amount(text: String) {
            var row: View = roots().flatMap(::views).first { matches(it, "Avro") }
            while (row.findViewById<EditText>(R.id.editText) == null) row = row.parent as View
            row.findViewById<EditText>(R.id.editText).setText(text)
        }
        amount("abc")
        click(R.id.save_button)
        waitFor { nav.currentDestination?.id == R.id.bribeNorStep4ParentFragment }
        assertNull(viewModel.currencyList.first { it.code == "978" }.quantity)

        click(2131362138)
        waitFor { nav.currentDestination?.id == R.id.addCurrencyFragment && textShown("Avro") }
        amount("250")
        click(R.id.save_button)
        waitFor { nav.currentDestination?.id == R.id.bribeNorStep4ParentFragment && textShown("250.0 Avro") }
        assertEquals(250.0, viewModel.currencyList.first { it.code == "978" }.quantity!!, 0.0)
    }

    /** A chassis number shorter than 10 is refused; the vehicle with a valid one (and a volume such as "1.6") is declared. */
    @Test
    fun vehicleIsDeclared() {
        tab(2)
        click(R.id.save_button)
        waitFor { nav.currentDestination?.id == R.id.drivingVehicleFragment }
        field(R.id.transport_reason_layout).editText!!.performClick()
        waitFor { textShown("Tranzit") }
        clickText("Tranzit")
        waitFor { nav.currentDestination?.id == R.id.drivingVehicleFragment }
        field(R.id.model_layout).editText!!.performClick()
        waitFor { textShown("Toyota") }
        clickText("Toyota")
        waitFor { nav.currentDestination?.id == R.id.drivingVehicleFragment }
        field(R.id.brand_layout).editText!!.performClick()
        waitFor { textShown("Camry") }
        clickText("Camry")
        waitFor { nav.currentDestination?.id == R.id.drivingVehicleFragment && field(R.id.model_layout).editText!!.text.toString() == "Camry" }
        // The picked reason is kept (the form, filled again from the transport, shows it).
        assertEquals("Tranzit", field(R.id.transport_reason_layout).editText!!.text.toString())
        type(R.id.chassis_layout, "JT123")
        type(R.id.volume_layout, "2000")
        type(R.id.issue_year_layout, "2015")
        click(R.id.confirm_button)
        idle()
        assertEquals(R.id.drivingVehicleFragment, nav.currentDestination?.id)
        assertNull(viewModel.transport)

        type(R.id.chassis_layout, "JTDBE32K123456789")
        // A volume typed in litres, as "1.6", doesn't stop the form.
        type(R.id.volume_layout, "1.6")
        click(R.id.confirm_button)
        waitFor { nav.currentDestination?.id == R.id.bribeNorStep4ParentFragment && viewModel.transport != null }
        assertEquals("JTDBE32K123456789", viewModel.transport!!.chassisNo)
        assertEquals("Toyota", viewModel.transport!!.brandName)
        assertEquals("3", viewModel.transport!!.custRegime)
        waitFor { view<View>(R.id.layout_with_data).isShown }
    }
}
