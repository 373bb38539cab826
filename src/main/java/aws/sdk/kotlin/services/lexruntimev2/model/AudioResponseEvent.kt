package aws.sdk.kotlin.services.lexruntimev2.model

/**
 * Audio that is returned by Amazon Lex V2 in response to an [AudioInputEvent].
 */
public class AudioResponseEvent private constructor(builder: Builder) {
    /**
     * The audio chunk that contains speech from Amazon Lex V2.
     */
    public val audioChunk: ByteArray? = builder.audioChunk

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
     * audioChunk goes through the array's own toString, not contentToString, so content-equal
     * events may print differently.
     */
    override fun toString(): String = buildString {
        append("AudioResponseEvent(")
        append("audioChunk=$audioChunk,")
        append("contentType=$contentType,")
        append("eventId=$eventId)")
    }

    override fun hashCode(): Int {
        // contentHashCode keeps this consistent with contentEquals in equals. Example: all three
        // fields null gives 0.
        var result = audioChunk?.contentHashCode() ?: 0
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + (eventId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AudioResponseEvent

        // Null and an empty array count as different. Only two non-null arrays are compared by
        // content.
        if (audioChunk != null) {
            if (other.audioChunk == null) return false
            if (!audioChunk.contentEquals(other.audioChunk)) return false
        } else if (other.audioChunk != null) return false
        if (contentType != other.contentType) return false
        if (eventId != other.eventId) return false

        return true
    }

    /**
     * Starts from every current field value, and then block overrides only what it sets.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AudioResponseEvent = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AudioResponseEvent = Builder().apply(block).build()
    }
    public class Builder {
        /**
         * The audio chunk that contains speech from Amazon Lex V2.
         */
        public var audioChunk: ByteArray? = null

        /**
         * The content type of the audio.
         */
        public var contentType: String? = null

        /**
         * The ID of the EventStream event. Used to track and debug individual events from or to Amazon Lex V2. Use
         * randomly generated values, such as a UUID.
         */
        public var eventId: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: AudioResponseEvent) : this() {
            // The array is assigned by reference, so the original and the copy share its bytes.
            this.audioChunk = x.audioChunk
            this.contentType = x.contentType
            this.eventId = x.eventId
        }

        @PublishedApi
        internal fun build(): AudioResponseEvent = AudioResponseEvent(this)
    }
}
