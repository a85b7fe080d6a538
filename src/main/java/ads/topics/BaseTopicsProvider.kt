/*
 * Adapts the platform TopicsManager to the suspend-based TopicsProvider contract. getTopics turns
 * a TopicsRequest into a GetTopicsRequest through the open buildRequest hook and suspends until
 * the manager answers. It then copies each platform topic into a Topic2 inside a TopicList.
 * Subclasses supply the manager and may override buildRequest to set more fields.
 */
package ads.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import androidx.annotation.RequiresPermission
import androidx.core.os.asOutcomeReceiver
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Class providing access to the Topics API.
 */
@SuppressLint("NewApi")
open class BaseTopicsProvider : TopicsProvider {
    private val topicsManager: TopicsManager

    constructor(topicsManager: TopicsManager) {
        this.topicsManager = topicsManager
    }

    /**
     * The executor runs the callback on whatever thread the manager delivers it on. The outcome
     * receiver resumes with the response, or makes getTopics throw the reported error.
     */
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_TOPICS")
    override suspend fun getTopics(request: TopicsRequest): TopicList =
        suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            topicsManager.getTopics(
                buildRequest(request),
                Executor { it.run() },
                continuation.asOutcomeReceiver()

            )
        }.run {
            TopicList(topics = topics.map { Topic2(it.taxonomyVersion, it.modelVersion, it.topicId) })
        }

    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName).build()
    }
}
