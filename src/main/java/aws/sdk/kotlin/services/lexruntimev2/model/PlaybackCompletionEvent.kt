/*
 * Records a client report that playback finished, as a millisecond timestamp and an optional event
 * id. Values come from a Builder lambda, and both fields decide equality and hashing.
 */
package aws.sdk.kotlin.services.lexruntimev2.model

public class PlaybackCompletionEvent private constructor(builder: Builder) {
    /**
     * The builder starts this at 0L, so an unset timestamp is stored as 0 and cannot be told apart
     * from a real 0.
     */
    public val clientTimestampMillis: Long = builder.clientTimestampMillis
    public val eventId: String? = builder.eventId

    override fun toString(): String = "PlaybackCompletionEvent(clientTimestampMillis=$clientTimestampMillis,eventId=$eventId)"

    override fun hashCode(): Int {
        var result = clientTimestampMillis.hashCode()
        // For example, the default timestamp 0 with eventId "a" gives 31 * 0 + 97 = 97.
        result = 31 * result + (eventId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PlaybackCompletionEvent

        if (clientTimestampMillis != other.clientTimestampMillis) return false
        if (eventId != other.eventId) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PlaybackCompletionEvent = Builder().apply(block).build()
    }
    public class Builder {
        public var clientTimestampMillis: Long = 0L
        public var eventId: String? = null

        @PublishedApi
        internal fun build(): PlaybackCompletionEvent = PlaybackCompletionEvent(this)
    }
}
