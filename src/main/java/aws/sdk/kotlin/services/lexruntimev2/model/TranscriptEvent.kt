/*
 * Holds one transcript event, an event id plus the transcript text, as an immutable value that
 * only the companion invoke and its Builder create. equals and hashCode agree on both properties.
 */
package aws.sdk.kotlin.services.lexruntimev2.model

public class TranscriptEvent private constructor(builder: Builder) {
    public val eventId: String? = builder.eventId
    public val transcript: String? = builder.transcript

    override fun toString(): String = "TranscriptEvent(eventId=$eventId,transcript=$transcript)"

    /**
     * With eventId "a" and no transcript, the result is 31 * "a".hashCode() + 0, which is 31 * 97
     * = 3007.
     */
    override fun hashCode(): Int {
        var result = eventId?.hashCode() ?: 0
        result = 31 * result + (transcript?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TranscriptEvent

        if (eventId != other.eventId) return false
        if (transcript != other.transcript) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TranscriptEvent = Builder().apply(block).build()
    }
    public class Builder {
        public var eventId: String? = null
        public var transcript: String? = null

        @PublishedApi
        internal fun build(): TranscriptEvent = TranscriptEvent(this)
    }
}
