/*
 * Provider that also forwards the request's observation flag. It gets its TopicsManager from the
 * context's system service, like the other subclass.
 */
package ads.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import android.content.Context

/**
 * Class providing access to the Topics API.
 */
@SuppressLint("NewApi", "ClassVerificationFailure")
class RequestTopicsProvider(context: Context) : BaseTopicsProvider(context.getSystemService(
    TopicsManager::class.java)
) {
    /**
     * Replaces the base builder so shouldRecordObservation reaches the platform request as well as
     * adsSdkName.
     */
    override fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .setShouldRecordObservation(request.shouldRecordObservation)
            .build()
    }

}
