/*
 * Checks that RequestTopicsProvider copies the SDK name and the record-observation flag of a
 * TopicsRequest into the built request. It also checks that TopicList equality ignores order but
 * counts duplicates, and that Topic2 values differing in their first field are unequal.
 */
package ads.topics

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TopicsProviderTest {

    @Test
    fun requestProviderForwardsRecordingAndListsIgnoreOrder() {
        val provider = RequestTopicsProvider(RuntimeEnvironment.getApplication())
        val request = provider.buildRequest(TopicsRequest("sdk", shouldRecordObservation = true))
        assertEquals("sdk", request.adsSdkName)
        assertTrue(request.shouldRecordObservation())

        val a = Topic2(1, 2, 3)
        val b = Topic2(1, 2, 4)
        assertEquals(TopicList(listOf(a, b)), TopicList(listOf(b, a)))
        assertNotEquals(TopicList(listOf(a, a)), TopicList(listOf(a)))
        assertNotEquals(Topic2(1, 2, 3), Topic2(2, 2, 3))
    }
}
