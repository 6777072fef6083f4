package com.zensazo.smartcustoms.ui.fragments.passenger_authorization

import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import com.zensazo.smartcustoms.R
import com.zensazo.smartcustoms.ui.fragments.passenger_declaration_goods.BribeNorStep4GoodsFragmentDirections
import midevel.MideVelFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import selrenex.listeners.GoodsArgs

/**
 * The passenger declaration graph as the screens move through it: the app's own directions, the
 * graph file and the argument classes the destinations read.
 */
@RunWith(RobolectricTestRunner::class)
class PassengerDeclarationGraphTest {

    /** Records the destinations instead of showing fragments (the screens are not under test here). */
    @Navigator.Name("fragment")
    private class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private lateinit var nav: NavHostController

    @Before
    fun setUp() {
        nav = NavHostController(RuntimeEnvironment.getApplication())
        nav.navigatorProvider.addNavigator(RecordingNavigator())
        nav.setGraph(R.navigation.passenger_declaration_graph)
    }

    @Test
    fun authorizationOpensTheFilesOfTheDocumentAndSearchNumberGiven() {
        nav.navigate(R.id.passengerAuthorizationFragment)

        nav.navigate(PassengerAuthorizationFragmentDirections.navigatePassengerAuthorizationToFiles("AZE1234567", "P-2024-15"))

        val entry = nav.currentBackStackEntry!!
        assertEquals(R.id.filesFragment, entry.destination.id)
        // The files screen reads its arguments as Safe Args would; the declaration id it is not
        // given falls back to the graph's default.
        val args = MideVelFragmentArgs.fromBundle(entry.arguments!!)
        assertEquals("AZE1234567", args.uuid)
        assertEquals("P-2024-15", args.registerNo)
        assertEquals("", args.declarationId)
    }

    @Test
    fun step4OpensTheEditedGoodAndMovesOnToStep5() {
        nav.navigate(R.id.bribeNorStep4ParentFragment)
        nav.navigate(BribeNorStep4GoodsFragmentDirections.actionEditGoods(position = 2))
        assertEquals(R.id.addGoodsItemFragment, nav.currentDestination!!.id)
        assertEquals(2, GoodsArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).position)

        nav.popBackStack()
        nav.navigate(BribeNorStep4GoodsFragmentDirections.actionError())
        assertEquals(R.id.bribeNorStep5Fragment, nav.currentDestination!!.id)
    }
}
