package app.customs

import com.google.gson.reflect.TypeToken
import com.zensazo.smartcustoms.data.media.ArticleData

/** The Gson type of the media portal's "posts" array. */
class ArticleListType : TypeToken<List<ArticleData>>()
