package ads.topics

/**
 * The Topic returned by Topics API. Each topic is represented by a {taxonomy_version,
 * model_version, ID} tuple.
 */
class Topic2(
    val taxonomyVersion: Long,
    val modelVersion: Long,
    val topicId: Int
) {
    /**
     * Verifies if `other` has the same fields.
     *
     * @return `true` if `other` has the same fields as the [Topic2].
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Topic2) {
            return false
        }
        // All three tuple fields must match; the same topicId under another taxonomy or model
        // version counts as a different topic.
        return taxonomyVersion == other.taxonomyVersion && modelVersion == other.modelVersion && topicId == other.topicId
    }

    override fun hashCode(): Int {
        // Folds the same three fields as equals, multiplying by 31 at each step.
        var result = taxonomyVersion.hashCode()
        result = 31 * result + modelVersion.hashCode()
        result = 31 * result + topicId.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Topic { ")
        sb.append("TaxonomyVersion=").append(taxonomyVersion)
        sb.append(", ModelVersion=").append(modelVersion)
        // topicId is printed under the label TopicCode.
        sb.append(", TopicCode=").append(topicId)
        sb.append(" }")
        return sb.toString()
    }
}
