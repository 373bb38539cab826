/*
 * Carries an event id and a reason string for an interrupted playback as an immutable value built
 * through a Builder lambda. Both fields, each optional, decide equality and hashing.
 */
package aws.sdk.kotlin.services.lexruntimev2.model

public class PlaybackInterruptionEvent private constructor(builder: Builder) {
    public val eventId: String? = builder.eventId
    /**
     * eventReason is a plain String, so any value, including one this code does not know, is kept
     * as given.
     */
    public val eventReason: String? = builder.eventReason

    override fun toString(): String = "PlaybackInterruptionEvent(eventId=$eventId,eventReason=$eventReason)"

    override fun hashCode(): Int {
        var result = eventId?.hashCode() ?: 0
        // With eventId unset and eventReason "a", the hash is 31 * 0 + 97 = 97.
        result = 31 * result + (eventReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PlaybackInterruptionEvent

        if (eventId != other.eventId) return false
        if (eventReason != other.eventReason) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PlaybackInterruptionEvent = Builder().apply(block).build()
    }
    public class Builder {
        public var eventId: String? = null
        public var eventReason: String? = null

        @PublishedApi
        internal fun build(): PlaybackInterruptionEvent = PlaybackInterruptionEvent(this)
    }
}
