package api

import com.zensazo.smartcustoms.data.BaseResponseData
import com.zensazo.smartcustoms.data.ExceptionData
import com.zensazo.smartcustoms.data.dictionary.DictionaryListsData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface DictionaryApi {

    /**
     * Several dictionaries at once (PhoneCodes, Countries, CountriesForRegistration,
     * MainCurrenciesList, MainUnits, TransportTypes, CurrencyList, TransportReason, GovDepts,
     * AutoCategories, AutoEngineTypes, ...), each under its type as key.
     */
    @GET("api/v1/dictionaries")
    suspend fun getDictionaries(@Query("types") types: List<String>): Response<BaseResponseData<DictionaryListsData?, ExceptionData?>>
}
