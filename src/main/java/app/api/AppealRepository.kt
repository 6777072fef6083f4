package app.api

import api.AppealApi
import api.NetworkError
import api.ServiceProvider
import app.dispatch2.MultiDispatcher
import com.zensazo.smartcustoms.data.appeal.GetAppealsBodyData
import ed.FormData
import lifecycle.LazyFactory

class AppealRepository : MultiDispatcher(10) {
    private val appealServicesLazy = LazyFactory.create(ServiceProvider.AppealService)

    private val appealServices: AppealApi get() = appealServicesLazy.value

    /**
     * Every call below except getAppealById turns any Exception into a NetworkError carrying its
     * message, so callers get a value back instead of an exception.
     */
    suspend fun getAppealStatus(appealId: String?) = try {
        appealServices.getAppealStatus(appealId = appealId).toResponseResult()
    } catch (e:Exception){
        NetworkError(e.message, null)
    }
    suspend fun getAppealTypes() = try {
        appealServices.getAnswerTypes().toResponseResult()
    } catch (e:Exception){
        NetworkError(e.message, null)
    }
    suspend fun getAppealDetails(appealId: String?) = try {
        appealServices.getAppeal(appealId = appealId).toResponseResult()
    } catch (e:Exception){
        NetworkError(e.message, null)
    }
    suspend fun getAppealList() = try {
        appealServices.getAppealTypes().toResponseResult()
    } catch (e:Exception){
        NetworkError(e.message, null)
    }

    suspend fun getAppeals(
        body: GetAppealsBodyData?,
        pageSize: Int
    ) = try {
        // The page is fixed at 0, so only the first pageSize items are ever requested; a longer
        // list needs a larger pageSize.
        appealServices.getAppeals(
            body = body,
            page = 0,
            pageSize = pageSize
        ).toResponseResult()
    } catch (e:Exception){
        NetworkError(e.message, null)
    }
    /**
     * No try here: exceptions from this request reach the caller.
     */
    suspend fun getAppealById(
        status_id: Int
    ) = appealServices.getCustomsDictionary(status_id).toResponseResult()



    suspend fun createAppeal(
        categoryId: Long?,
        type_id: Long?,
        surname: String?,
        name: String?,
        patronymic: String?,
        att: FormData?,
        phone: String?,
        email: String?,
        desc: String?
    ) = try {
        appealServices.createAppeal(
            categoryId = categoryId,
            type_id = type_id,
            surname = surname,
            name = name,
            patronymic = patronymic,
            att = att,
            phone = phone,
            email = email,
            desc = desc
        ).toResponseResult()
    } catch (e:Exception){
        NetworkError(e.message, null)
    }

    suspend fun submitAppeal(
        appealId: String?,
        categoryId: Long?,
        type_id: Long?,
        surname: String?,
        name: String?,
        patronymic: String?,
        att: FormData?,
        phone: String?,
        email: String?,
        desc: String?
    ) = try {
        // Same fields as createAppeal plus appealId, sent through updateAppeal rather than
        // createAppeal.
        appealServices.updateAppeal(
            appealId = appealId,
            categoryId = categoryId,
            type_id = type_id,
            surname = surname,
            name = name,
            patronymic = patronymic,
            att = att,
            phone = phone,
            email = email,
            desc = desc
        ).toResponseResult()
    } catch (e:Exception){
        NetworkError(e.message, null)
    }
}
