package app.elrovan

import com.game.fast.recycle.master.main.model.AiDataBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The AI image API: the two uploads answer a task id in `data`, the poll answers the result image
 * URL in `data` once `success` is true.
 */
interface ImageService {
    /**
     * Headers are passed per call, and the body may be null. The returned task id is what
     * getResultImg polls with.
     */
    @POST("ai/clean_photo")
    suspend fun getCleanPhoto(@HeaderMap headers: Map<String, String>, @Body body: RequestBody?): AiDataBean

    @POST("ai/face_swap")
    suspend fun getFaceSwap(@HeaderMap headers: Map<String, String>, @Body body: RequestBody?): AiDataBean

    /**
     * data holds no image URL while success is false, so callers keep polling.
     */
    @GET("ai/result")
    suspend fun getResultImg(@Query("taskId") taskId: String): AiDataBean
}
