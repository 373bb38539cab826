/*
 * Bundles the interpretations returned for one turn together with its event and session ids. The
 * fields are filled through the Builder lambda, and equality reaches each Interpretation's own
 * equals through the list.
 */
package aws.sdk.kotlin.services.lexruntimev2.model

public class IntentResultEvent private constructor(builder: Builder) {
    public val eventId: String? = builder.eventId
    /**
     * List equality depends on order, so the same interpretations in another order make two events
     * unequal and usually change the hash.
     */
    public val interpretations: List<Interpretation>? = builder.interpretations
    public val sessionId: String? = builder.sessionId

    override fun toString(): String = "IntentResultEvent(eventId=$eventId,interpretations=$interpretations,sessionId=$sessionId)"

    override fun hashCode(): Int {
        var result = eventId?.hashCode() ?: 0
        result = 31 * result + (interpretations?.hashCode() ?: 0)
        // For example, with only eventId "a" set, the result is 97, then 31 * 97 = 3007, then 31 *
        // 3007 = 93217.
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IntentResultEvent

        if (eventId != other.eventId) return false
        if (interpretations != other.interpretations) return false
        if (sessionId != other.sessionId) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): IntentResultEvent = Builder().apply(block).build()
    }
    public class Builder {
        public var eventId: String? = null
        public var interpretations: List<Interpretation>? = null
        public var sessionId: String? = null

        @PublishedApi
        internal fun build(): IntentResultEvent = IntentResultEvent(this)
    }
}
