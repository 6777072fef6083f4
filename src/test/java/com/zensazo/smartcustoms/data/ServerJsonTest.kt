/*
 * Sends fixed server JSON through the app's Moshi into the data models and back out. Each test
 * parses a string, checks some fields, then expects toJson to return the exact input string. The
 * written key names, their order and the absence of null fields must therefore all match. The last
 * test checks the errors Moshi raises for a missing or a null token.
 */
package com.zensazo.smartcustoms.data

import api.MoshiProvider
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import com.zensazo.smartcustoms.data.asan.UserLoginData
import com.zensazo.smartcustoms.data.declaration.DeclarationResponseData
import com.zensazo.smartcustoms.data.dictionary.DictionaryListsData
import com.zensazo.smartcustoms.data.e_queue.EQueueDetailsData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Server responses go through the app's Moshi instance into the models and back to the same JSON.
 */
@RunWith(RobolectricTestRunner::class)
class ServerJsonTest {
    private val moshi = MoshiProvider.getMoshi()

    @Test
    fun loginResponseParsesAndWritesBack() {
        val json = """{"token":"eyJ.a.b","refreshToken":"r-77"}"""
        val adapter = moshi.adapter(LoginData::class.java)

        val login = adapter.fromJson(json)!!

        // LoginData's first argument is the token and its second the refresh token.
        assertEquals(LoginData("eyJ.a.b", "r-77"), login)
        assertEquals(json, adapter.toJson(login))
    }

    @Test
    fun declarationListParsesAndWritesBack() {
        val json = """{"code":200,"data":{"count":2,"declarations":[""" +
            """{"mainId":5001,"declarationDate":"2024-03-01","declarationNumber":"D-1","carrierCompany":"Cargo A",""" +
            """"sender":"Shop","invoicePriceAzn":"85.00","invoicePriceUsd":"50.00","dutyAzn":"0","exceedLimit":0,""" +
            """"paymentStatus":1,"received":0,"deleteAccess":true,"editAccess":false,"fromCarrier":true,"currentStatus":"In transit"},""" +
            """{"mainId":5002,"declarationNumber":"D-2"}]}}"""
        // The generic response type is built at runtime, because BaseResponseData's type arguments
        // are erased from the class.
        val type = Types.newParameterizedType(
            BaseResponseData::class.java, DeclarationResponseData::class.java, ExceptionData::class.java
        )
        val adapter = moshi.adapter<BaseResponseData<DeclarationResponseData, ExceptionData?>>(type)

        val response = adapter.fromJson(json)!!

        val declarations = response.data.declarations!!
        assertEquals(2, response.data.count)
        assertEquals("D-1", declarations[0].declarationNumber)
        assertEquals(true, declarations[0].deleteAccess)
        // The second declaration has only two keys. The absent ones parse to null and, as the
        // round trip shows, are not written back.
        assertNull(declarations[1].currentStatus)
        // With no exception key in the JSON, the exception is null.
        assertNull(response.exception)
        assertEquals(json, adapter.toJson(response))
    }

    @Test
    fun dictionaryListsParseAndWriteBack() {
        // Entries lacking keys go through the model's defaults constructor, found by reflection.
        val json = """{"Countries":[{"id":"31","code":"031","name":"Azerbaijan","abbreviation2":"AZ","abbreviation3":"AZE"}],""" +
            """"PhoneCodes":[{"code":"994","abbreviation3":"+994"}],""" +
            """"GovDepts":[{"isLocal":true,"goodsGroupID":12,"rate":15,"hsCode":"8517","type":2}]}"""
        val adapter = moshi.adapter(DictionaryListsData::class.java)

        val lists = adapter.fromJson(json)!!

        assertEquals("Azerbaijan", lists.countries!![0]!!.name)
        assertEquals("+994", lists.phoneCodes!![0]!!.abbreviation3)
        // The JSON number 12 is read into a Long.
        assertEquals(12L, lists.govDepts!![0]!!.goodsGroupID)
        // A list with no key in the JSON stays null.
        assertNull(lists.currencies)
        assertEquals(json, adapter.toJson(lists))
    }

    @Test
    fun eQueueDetailsParseAndWriteBack() {
        val json = """{"QueueType":1,"Code":"Q-19","CustomsCode":"10100","Direction":"1","FullName":"Ali Aliyev",""" +
            """"PhoneNumber":"994501234567","OrderDay":"2024-05-02","TimeFrom":"09:00","AdultsCount":2,"TotalPayment":12.5}"""
        val adapter = moshi.adapter(EQueueDetailsData::class.java)

        val details = adapter.fromJson(json)!!

        assertEquals("Q-19", details.code)
        assertEquals(2, details.adultsCount)
        // A zero delta asks for exactly the double 12.5.
        assertEquals(12.5, details.totalPayment!!, 0.0)
        // phonePrefix has no key in the JSON and stays null.
        assertNull(details.phonePrefix)
        assertEquals(json, adapter.toJson(details))
    }

    @Test
    fun loginWithoutTokenFailsAsTheAdapterSays() {
        val adapter = moshi.adapter(UserLoginData::class.java)

        // An absent token and an explicit null token are both refused, each with its own message.
        val missing = assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"certificate":null}""") }
        val nulled = assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"token":null}""") }

        // Both messages name the JSON path, with a dollar sign for the root; the escaped dollar
        // stops Kotlin from reading it as a template.
        assertEquals("Required value 'token' missing at \$", missing.message)
        assertEquals("Non-null value 'token' was null at \$.token", nulled.message)
    }
}
