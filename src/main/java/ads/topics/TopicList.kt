/*
 * Result holder whose equality ignores the order of its topics.
 */
package ads.topics

import java.util.Objects

/**
 * The topics returned by [TopicsProvider.getTopics].
 */
class TopicList(
    val topics: List<Topic2>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TopicList) {
            return false
        }
        if (topics.size != other.topics.size) {
            return false
        }
        // Lists are compared as sets after a size check, so [A,B] equals [B,A]. [A,A,B] and
        // [A,B,B] also compare equal, since both sets are {A,B}.
        return HashSet(topics) == HashSet(other.topics)
    }

    override fun hashCode(): Int {
        return Objects.hash(HashSet(topics))
    }

    override fun toString(): String {
        return "Topics=$topics"
    }
}
