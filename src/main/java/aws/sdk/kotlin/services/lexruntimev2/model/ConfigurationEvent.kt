package aws.sdk.kotlin.services.lexruntimev2.model

/**
 * Configuration information that controls how Amazon Lex V2 interprets audio from the customer and returns audio to
 * the customer.
 */
public class ConfigurationEvent private constructor(builder: Builder) {
    /**
     * The timestamp for the time that the configuration event was sent from the device.
     */
    public val clientTimestampMillis: Long = builder.clientTimestampMillis

    /**
     * Set this value to true when you don't want Amazon Lex V2 to return audio to the device. This is useful for
     * barge-in scenarios where you want to stop listening to the bot. Set this value prior to an audio input event,
     * if audio resumes, set value back to false.
     */
    public val disablePlayback: Boolean = builder.disablePlayback

    /**
     * The ID of the EventStream event. Used to track and debug individual events from or to Amazon Lex V2. Use
     * randomly generated values, such as a UUID.
     */
    public val eventId: String? = builder.eventId

    /**
     * Request-specific attributes passed between the client and Amazon Lex V2.
     */
    public val requestAttributes: Map<String, String>? = builder.requestAttributes

    /**
     * The content type of the response that Amazon Lex V2 sends back to you.
     */
    public val responseContentType: String? = builder.responseContentType

    /**
     * Session state for a bot or intent. The session state provides the intent the bot has determined for the
     * conversation and the slots that the bot has elicited from the user.
     */
    public val sessionState: SessionState? = builder.sessionState

    /**
     * List of static messages that are played when a customer first connects to your bot.
     */
    public val welcomeMessages: List<Message>? = builder.welcomeMessages

    /**
     * requestAttributes, sessionState and welcomeMessages are rendered by their own toString, so
     * the output depends on those types.
     */
    override fun toString(): String = buildString {
        append("ConfigurationEvent(")
        append("clientTimestampMillis=$clientTimestampMillis,")
        append("disablePlayback=$disablePlayback,")
        append("eventId=$eventId,")
        append("requestAttributes=$requestAttributes,")
        append("responseContentType=$responseContentType,")
        append("sessionState=$sessionState,")
        append("welcomeMessages=$welcomeMessages)")
    }

    /**
     * Fields are combined in the same order that equals checks them, and null fields add 0.
     * Example: defaults apart from disablePlayback give that Boolean's hash times 31^5 (28629151),
     * because the timestamp contributes 0 and every later step adds 0.
     */
    override fun hashCode(): Int {
        var result = clientTimestampMillis.hashCode()
        result = 31 * result + disablePlayback.hashCode()
        result = 31 * result + (eventId?.hashCode() ?: 0)
        result = 31 * result + (requestAttributes?.hashCode() ?: 0)
        result = 31 * result + (responseContentType?.hashCode() ?: 0)
        result = 31 * result + (sessionState?.hashCode() ?: 0)
        result = 31 * result + (welcomeMessages?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not merely a compatible type.
        if (other == null || this::class != other::class) return false

        other as ConfigurationEvent

        // A timestamp left at the builder default of 0 equals one explicitly set to 0.
        if (clientTimestampMillis != other.clientTimestampMillis) return false
        if (disablePlayback != other.disablePlayback) return false
        if (eventId != other.eventId) return false
        // Map equality compares entries, not instance or insertion order. A null map is not equal
        // to an empty one.
        if (requestAttributes != other.requestAttributes) return false
        if (responseContentType != other.responseContentType) return false
        if (sessionState != other.sessionState) return false
        // List equality is ordered and element by element through Message.equals. Reordered
        // welcome messages make the events unequal.
        if (welcomeMessages != other.welcomeMessages) return false

        return true
    }

    /**
     * The map, list and sessionState are carried over by reference, not duplicated.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ConfigurationEvent = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConfigurationEvent = Builder().apply(block).build()
    }
    public class Builder {
        /**
         * The timestamp for the time that the configuration event was sent from the device.
         */
        public var clientTimestampMillis: Long = 0L

        /**
         * Set this value to true when you don't want Amazon Lex V2 to return audio to the device. This is useful for
         * barge-in scenarios where you want to stop listening to the bot. Set this value prior to an audio input event,
         * if audio resumes, set value back to false.
         */
        public var disablePlayback: Boolean = false

        /**
         * The ID of the EventStream event. Used to track and debug individual events from or to Amazon Lex V2. Use
         * randomly generated values, such as a UUID.
         */
        public var eventId: String? = null

        /**
         * Request-specific attributes passed between the client and Amazon Lex V2.
         */
        public var requestAttributes: Map<String, String>? = null

        /**
         * The content type of the response that Amazon Lex V2 sends back to you.
         */
        public var responseContentType: String? = null

        /**
         * Session state for a bot or intent. The session state provides the intent the bot has determined for the
         * conversation and the slots that the bot has elicited from the user.
         */
        public var sessionState: SessionState? = null

        /**
         * List of static messages that are played when a customer first connects to your bot.
         */
        public var welcomeMessages: List<Message>? = null

        /**
         * Defaults are a 0 timestamp and disablePlayback false, so unset values look the same as
         * explicit ones.
         */
        public constructor()

        @PublishedApi
        internal constructor(x: ConfigurationEvent) : this() {
            this.clientTimestampMillis = x.clientTimestampMillis
            this.disablePlayback = x.disablePlayback
            this.eventId = x.eventId
            // requestAttributes and welcomeMessages are shared with the source event, so a mutable
            // collection passed in earlier is visible through both.
            this.requestAttributes = x.requestAttributes
            this.responseContentType = x.responseContentType
            this.sessionState = x.sessionState
            this.welcomeMessages = x.welcomeMessages
        }

        /**
         * Session state for a bot or intent. The session state provides the intent the bot has determined for the
         * conversation and the slots that the bot has elicited from the user.
         */
        public fun sessionState(block: SessionState.Builder.() -> Unit) {
            // Replaces any sessionState already set with a new one built only from block. Earlier
            // values are not merged in.
            sessionState = SessionState(block)
        }

        @PublishedApi
        internal fun build(): ConfigurationEvent = ConfigurationEvent(this)
    }
}
