package app.customs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.CustomsServiceGateway
import com.zensazo.smartcustoms.data.media.PostData
import com.zensazo.smartcustoms.util.PreferenceUtils

class ArticlesViewModel(application: Application) : MainViewModel2(application) {
    val repository = CustomsServiceGateway(5)
    private val preferences = PreferenceUtils()

    /**
     * Left mutable and public so PostLoadLambda can write the parsed list directly.
     */
    val articlesLive = MutableLiveData<List<PostData>>()

    val articlesData: LiveData<List<PostData>> = articlesLive


    /**
     * Nullable because PostLoadLambda resets it to null right after each delivery, so observers
     * must skip null.
     */
    val articleDetailsLive = MutableLiveData<PostData?>()
    val articleDetailsData: LiveData<PostData?> = articleDetailsLive

}
