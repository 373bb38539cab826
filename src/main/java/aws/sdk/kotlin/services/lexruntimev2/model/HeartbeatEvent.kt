/*
 * Wraps a single optional event id as an immutable value built through a Builder lambda. Equality
 * and hashing rest on that id alone.
 */
package aws.sdk.kotlin.services.lexruntimev2.model

public class HeartbeatEvent private constructor(builder: Builder) {
    public val eventId: String? = builder.eventId

    override fun toString(): String = "HeartbeatEvent(eventId=$eventId)"

    /**
     * A missing id hashes to 0, so all heartbeats without an id share one hash and compare equal.
     */
    override fun hashCode(): Int = eventId?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HeartbeatEvent

        if (eventId != other.eventId) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): HeartbeatEvent = Builder().apply(block).build()
    }
    public class Builder {
        public var eventId: String? = null

        @PublishedApi
        internal fun build(): HeartbeatEvent = HeartbeatEvent(this)
    }
}
