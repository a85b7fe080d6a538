package ads.topics

import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import android.content.Context

/**
 * Class providing access to the Topics API.
 */
@SuppressLint("NewApi", "ClassVerificationFailure")
class ManagerTopicsProvider(context: Context) : BaseTopicsProvider(context.getSystemService(
    TopicsManager::class.java)
)
