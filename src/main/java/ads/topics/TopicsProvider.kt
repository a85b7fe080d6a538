package ads.topics

import androidx.annotation.RequiresPermission

/**
 * Class providing access to the Topics API.
 */
abstract class TopicsProvider {
    /**
     * Return the list of topics for an app.
     * @param request - The GetTopicsRequest from an app.
     */

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_TOPICS")
    abstract suspend fun getTopics(request: TopicsRequest): TopicList

}
