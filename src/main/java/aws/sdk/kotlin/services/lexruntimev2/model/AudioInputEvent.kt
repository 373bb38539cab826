package aws.sdk.kotlin.services.lexruntimev2.model

/**
 * Contains the audio content that is sent to Amazon Lex V2 during a streaming conversation. The audio is processed
 * by the bot in the same order it is received.
 */
public class AudioInputEvent private constructor(builder: Builder) {
    /**
     * The audio chunk that contains speech for Amazon Lex V2 to process
     */
    public val audioChunk: ByteArray? = builder.audioChunk

    /**
     * The timestamp device where the audio chunk was sent from.
     */
    public val clientTimestampMillis: Long = builder.clientTimestampMillis

    /**
     * The content type of the audio.
     */
    public val contentType: String? = builder.contentType

    /**
     * The ID of the EventStream event. Used to track and debug individual events from or to Amazon Lex V2. Use
     * randomly generated values, such as a UUID.
     */
    public val eventId: String? = builder.eventId

    /**
     * audioChunk goes through the array's own toString, not contentToString, so events that are
     * equal by content need not print the same.
     */
    override fun toString(): String = buildString {
        append("AudioInputEvent(")
        append("audioChunk=$audioChunk,")
        append("clientTimestampMillis=$clientTimestampMillis,")
        append("contentType=$contentType,")
        append("eventId=$eventId)")
    }

    override fun hashCode(): Int {
        // contentHashCode matches the contentEquals check in equals, so equal byte contents hash
        // the same. A null field adds 0. Example: null chunk, timestamp 5, null contentType and
        // eventId gives 5, then 155, then 4805.
        var result = audioChunk?.contentHashCode() ?: 0
        result = 31 * result + clientTimestampMillis.hashCode()
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + (eventId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AudioInputEvent

        // A null chunk and an empty array are not equal. Only two non-null arrays are compared
        // byte by byte.
        if (audioChunk != null) {
            if (other.audioChunk == null) return false
            if (!audioChunk.contentEquals(other.audioChunk)) return false
        } else if (other.audioChunk != null) return false
        if (clientTimestampMillis != other.clientTimestampMillis) return false
        if (contentType != other.contentType) return false
        if (eventId != other.eventId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AudioInputEvent = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AudioInputEvent = Builder().apply(block).build()
    }
    public class Builder {
        /**
         * The audio chunk that contains speech for Amazon Lex V2 to process
         */
        public var audioChunk: ByteArray? = null

        /**
         * The timestamp device where the audio chunk was sent from.
         */
        public var clientTimestampMillis: Long = 0L

        /**
         * The content type of the audio.
         */
        public var contentType: String? = null

        /**
         * The ID of the EventStream event. Used to track and debug individual events from or to Amazon Lex V2. Use
         * randomly generated values, such as a UUID.
         */
        public var eventId: String? = null

        /**
         * Defaults leave clientTimestampMillis at 0, so an unset timestamp and an explicit 0
         * cannot be told apart.
         */
        public constructor()

        @PublishedApi
        internal constructor(x: AudioInputEvent) : this() {
            // The array reference is shared, not duplicated, so changing its bytes later affects
            // both events.
            this.audioChunk = x.audioChunk
            this.clientTimestampMillis = x.clientTimestampMillis
            this.contentType = x.contentType
            this.eventId = x.eventId
        }

        @PublishedApi
        internal fun build(): AudioInputEvent = AudioInputEvent(this)
    }
}
