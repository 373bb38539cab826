/*
 * Carries one keypad input with a client timestamp in milliseconds and an optional event id.
 * Values are set in a Builder lambda and frozen by build(). All three fields take part in
 * equality, hashing and toString, in declaration order.
 */
package aws.sdk.kotlin.services.lexruntimev2.model

public class DtmfInputEvent private constructor(builder: Builder) {
    /**
     * The builder defaults this to 0L rather than null, so an omitted timestamp compares equal to
     * an explicit 0.
     */
    public val clientTimestampMillis: Long = builder.clientTimestampMillis
    public val eventId: String? = builder.eventId
    /**
     * Nothing here checks the length or content, so the builder accepts any string or null.
     */
    public val inputCharacter: String? = builder.inputCharacter

    override fun toString(): String = "DtmfInputEvent(clientTimestampMillis=$clientTimestampMillis,eventId=$eventId,inputCharacter=$inputCharacter)"

    override fun hashCode(): Int {
        var result = clientTimestampMillis.hashCode()
        result = 31 * result + (eventId?.hashCode() ?: 0)
        // For example, a timestamp of 0, no eventId and inputCharacter "1" give 0, then 0, then 31
        // * 0 + 49 = 49.
        result = 31 * result + (inputCharacter?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DtmfInputEvent

        if (clientTimestampMillis != other.clientTimestampMillis) return false
        if (eventId != other.eventId) return false
        if (inputCharacter != other.inputCharacter) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DtmfInputEvent = Builder().apply(block).build()
    }
    public class Builder {
        public var clientTimestampMillis: Long = 0L
        public var eventId: String? = null
        public var inputCharacter: String? = null

        @PublishedApi
        internal fun build(): DtmfInputEvent = DtmfInputEvent(this)
    }
}
