/*
 * Holds one text response event as an immutable value with an event id and an optional list of
 * messages, built through a Builder and the companion invoke. equals, hashCode and toString each
 * cover both properties.
 */
package aws.sdk.kotlin.services.lexruntimev2.model

public class TextResponseEvent private constructor(builder: Builder) {
    public val eventId: String? = builder.eventId
    public val messages: List<Message>? = builder.messages

    override fun toString(): String = "TextResponseEvent(eventId=$eventId,messages=$messages)"

    override fun hashCode(): Int {
        var result = eventId?.hashCode() ?: 0
        result = 31 * result + (messages?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TextResponseEvent

        if (eventId != other.eventId) return false
        // List equality compares element by element in order, so two events holding the same
        // messages in a different order are not equal.
        if (messages != other.messages) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TextResponseEvent = Builder().apply(block).build()
    }
    public class Builder {
        public var eventId: String? = null
        public var messages: List<Message>? = null

        @PublishedApi
        internal fun build(): TextResponseEvent = TextResponseEvent(this)
    }
}
