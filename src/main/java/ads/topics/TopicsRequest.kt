package ads.topics

/**
 * A class to encapsulate a request to the TopicsManager.
 */
class TopicsRequest(
    val adsSdkName: String = "",
    val shouldRecordObservation: Boolean = false
) {
    /**
     * Verifies if `other` has the same fields as the
     * [TopicsRequest].
     *
     * @return `true` if `other` has the same fields as the
     * [TopicsRequest].
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TopicsRequest) {
            return false
        }
        // Both fields take part, matching hashCode, so equal requests hash alike.
        return adsSdkName == other.adsSdkName && shouldRecordObservation == other.shouldRecordObservation
    }

    override fun hashCode(): Int {
        var result = adsSdkName.hashCode()
        // Combined with the usual multiplier of 31, in the same field order as equals.
        result = 31 * result + shouldRecordObservation.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetTopicsRequest: adsSdkName=$adsSdkName, shouldRecordObservation=$shouldRecordObservation"
    }

    companion object
}
