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

    /** First page of the news (50 posts) in [lang]; PostLoadLambda publishes the list. */
    fun loadArticles(lang: String) {
        launch({ repository.getMedia(lang, 1, 50) }, { PostLoadLambda(1, this).invoke(it) })
    }

    /** One post with its text; PostLoadLambda publishes it once in articleDetailsData. */
    fun loadArticleDetails(id: String, lang: String) {
        launch({ repository.getPost(id, lang) }, { PostLoadLambda(0, this).invoke(it) })
    }
}
