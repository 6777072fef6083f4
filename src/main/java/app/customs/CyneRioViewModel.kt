/*
 * Keeps a date window from one month ago to today, two filters and the LiveData for the operations
 * page. init computes the window and starts loading at once. getAllData formats the applied
 * filter's dates and launches eleven loaders, and CyneRioLoadCoroutine merges their results into
 * cyneRioLiveData. Edits such as the GB number go to currentFilter, while getAllData reads only
 * appliedFilter.
 */
package app.customs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.CyneRioRepository
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.electron_account.CyneRioFilterData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CyneRioViewModel(application: Application) : MainViewModel2(application) {

    /**
     * Locale.US keeps the digits Western whatever the device locale is.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val startDate: Date
    private val endDate: Date

    val repository = CyneRioRepository()

    val cyneRioLiveData = MutableLiveData<List<Any?>>()
    val cyneRioData: LiveData<List<Any?>> = cyneRioLiveData

    val operationTypesLiveData = MutableLiveData<List<Any?>>()
    val operationTypes: LiveData<List<Any?>> = operationTypesLiveData

    /**
     * CyneRioLoadCoroutine sets this to true and then straight back to false after each merge.
     */
    val showDataLiveData = MutableLiveData(false)
    val showData: LiveData<Boolean> = showDataLiveData

    var appliedFilter: CyneRioFilterData
    var currentFilter: CyneRioFilterData

    /** The filter the filter screen edits, under the name that screen uses. */
    val selectedFilter: CyneRioFilterData get() = currentFilter
    /**
     * Fixed at construction, so the default range does not move if the view model outlives the
     * day.
     */
    val defaultFromDate: Date get() = startDate
    val defaultToDate: Date get() = endDate
    val getFilteredDataFlag = MutableLiveData(false)

    init {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Subtracting a month from midnight today clamps the day when needed, for example the 31st
        // becomes the 30th after a 30-day month.
        calendar.add(Calendar.MONTH, -1)
        startDate = calendar.time

        val currentCalendar = Calendar.getInstance()
        currentCalendar.set(Calendar.HOUR_OF_DAY, 0)
        currentCalendar.set(Calendar.MINUTE, 0)
        currentCalendar.set(Calendar.SECOND, 0)
        currentCalendar.set(Calendar.MILLISECOND, 0)
        endDate = currentCalendar.time

        // The two filters are separate instances, so in-place edits to currentFilter, such as the
        // one in onGbNoFilterInserted, leave appliedFilter untouched.
        appliedFilter = CyneRioFilterData(startDate, endDate, null, null)
        currentFilter = CyneRioFilterData(startDate, endDate, null, null)
        // Runs last because getAllData reads dateFormat and appliedFilter, and both are set only
        // above this line.
        getAllData()
    }

    fun getAllData() {
        val from = appliedFilter.fromDate.let { dateFormat.format(it) }
        val to = appliedFilter.toDate.let { dateFormat.format(it) }

        // Eleven loaders, indices 2 to 10 then 0 and 1; the trailing lambda gets their results as
        // one list.
        launchAll(
            PaymentListLoader(this, from, to, null, 2),
            PaymentListLoader(this, from, to, null, 3),
            PaymentListLoader(this, from, to, null, 4),
            PaymentListLoader(this, from, to, null, 5),
            PaymentListLoader(this, from, to, null, 6),
            PaymentListLoader(this, from, to, null, 7),
            PaymentListLoader(this, from, to, null, 8),
            PaymentListLoader(this, from, to, null, 9),
            PaymentListLoader(this, from, to, null, 10),
            PaymentListLoader(this, from, to, null, 0),
            PaymentListLoader(this, from, to, null, 1)
        ) { operationResults ->
            CyneRioLoadCoroutine(this).invoke(operationResults)
        }
    }

    fun onGbNoFilterInserted(gbNo: Int?) {
        // Null clears the filter, and 42 is stored as "42".
        currentFilter.gbNo = gbNo?.toString()
    }

    /**
     * Uses the same two lambda classes as exportPdf, but with index 1 and a result typed as
     * List<DictionaryData>.
     */
    fun getOperationTypes() {
        load<List<DictionaryData>>(
            PdfExportLambda(this, null, 1),
            ExportResultLambda(this, null, 1)
        )
    }

    /** Exports the applied filter's operations as a PDF, saved to Downloads and opened. */
    fun exportPdf() {
        // Passes null and index 0 to both lambdas.
        load<Any>(
            PdfExportLambda(this, null, 0),
            ExportResultLambda(this, null, 0)
        )
    }
}
