package aws.sdk.kotlin.services.lexruntimev2.model

/**
 * An intent that Amazon Lex determined might satisfy the user's utterance.
 */
public class Interpretation private constructor(builder: Builder) {
    /**
     * An intent that Amazon Lex determined might satisfy the user's utterance.
     */
    public val intent: Intent? = builder.intent
    /**
     * The confidence score for the intent.
     */
    public val nluConfidence: ConfidenceScore? = builder.nluConfidence
    /**
     * An object that indicates the sentiment expressed by the user in the conveyed message.
     */
    public val sentimentResponse: SentimentResponse? = builder.sentimentResponse

    override fun toString(): String = buildString {
        append("Interpretation(")
        append("intent=$intent,")
        append("nluConfidence=$nluConfidence,")
        append("sentimentResponse=$sentimentResponse")
        append(')')
    }

    /**
     * Null fields count as 0. For example, an intent hash of 1 with the other fields null gives 31
     * * 31 = 961.
     */
    override fun hashCode(): Int {
        var result = intent?.hashCode() ?: 0
        result = 31 * result + (nluConfidence?.hashCode() ?: 0)
        result = 31 * result + (sentimentResponse?.hashCode() ?: 0)
        return result
    }

    /**
     * Two interpretations are equal only when all three fields are equal, with nested objects
     * compared by their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Interpretation

        if (intent != other.intent) return false
        if (nluConfidence != other.nluConfidence) return false
        if (sentimentResponse != other.sentimentResponse) return false

        return true
    }

    /**
     * The copy is shallow: the nested intent, confidence and sentiment objects are shared with
     * this instance, not rebuilt.
     */
    public fun copy(block: Builder.() -> Unit = {}): Interpretation {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Interpretation {
            return Builder().apply(block).build() }
    }

    public class Builder() {
        /**
         * An intent that Amazon Lex determined might satisfy the user's utterance.
         */
        public var intent: Intent? = null
        /**
         * The confidence score for the intent.
         */
        public var nluConfidence: ConfidenceScore? = null
        /**
         * An object that indicates the sentiment expressed by the user in the conveyed message.
         */
        public var sentimentResponse: SentimentResponse? = null

        @PublishedApi
        internal constructor(x: Interpretation) : this() {
            this.intent = x.intent
            this.nluConfidence = x.nluConfidence
            this.sentimentResponse = x.sentimentResponse
        }

        @PublishedApi
        internal fun build(): Interpretation = Interpretation(this)

        /**
         * Builds a fresh Intent from the block and replaces any value set earlier, without
         * merging. The two methods below do the same.
         */
        public inline fun intent(block: Intent.Builder.() -> Unit) {
            this.intent = Intent(block)
         }

        public inline fun nluConfidence(block: ConfidenceScore.Builder.() -> Unit) {
            this.nluConfidence = ConfidenceScore(block)
         }

        public inline fun sentimentResponse(block: SentimentResponse.Builder.() -> Unit) {
            this.sentimentResponse = SentimentResponse(block)
         }
    }
}
