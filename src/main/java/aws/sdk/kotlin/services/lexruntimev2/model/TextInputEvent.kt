/*
 * Holds one text input event as an immutable value: a Builder collects the client timestamp, event
 * id and text, and the private constructor copies them once into read-only properties. Instances
 * come only from the companion invoke, which applies the caller's block to a new Builder and then
 * calls build. toString, equals and hashCode all cover the same three properties.
 */
package aws.sdk.kotlin.services.lexruntimev2.model

public class TextInputEvent private constructor(builder: Builder) {
    public val clientTimestampMillis: Long = builder.clientTimestampMillis
    public val eventId: String? = builder.eventId
    public val text: String? = builder.text

    override fun toString(): String = "TextInputEvent(clientTimestampMillis=$clientTimestampMillis,eventId=$eventId,text=$text)"

    /**
     * Each field is folded in with the multiplier 31, and a null adds 0. With timestamp 0 and both
     * strings null, the result is 0.
     */
    override fun hashCode(): Int {
        var result = clientTimestampMillis.hashCode()
        result = 31 * result + (eventId?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TextInputEvent

        if (clientTimestampMillis != other.clientTimestampMillis) return false
        if (eventId != other.eventId) return false
        if (text != other.text) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TextInputEvent = Builder().apply(block).build()
    }
    public class Builder {
        public var clientTimestampMillis: Long = 0L
        public var eventId: String? = null
        public var text: String? = null

        @PublishedApi
        internal fun build(): TextInputEvent = TextInputEvent(this)
    }
}
