/*
 * Wraps one optional sentiment string as an immutable value built through a Builder lambda.
 * Equality and hashing depend on it alone.
 */
package aws.sdk.kotlin.services.lexruntimev2.model

public class SentimentResponse private constructor(builder: Builder) {
    /**
     * The sentiment is a plain String, so this class keeps any value as given.
     */
    public val sentiment: String? = builder.sentiment

    override fun toString(): String = "SentimentResponse(sentiment=$sentiment)"

    /**
     * A missing sentiment hashes to 0.
     */
    override fun hashCode(): Int = sentiment?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SentimentResponse

        if (sentiment != other.sentiment) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SentimentResponse = Builder().apply(block).build()
    }
    public class Builder {
        public var sentiment: String? = null

        @PublishedApi
        internal fun build(): SentimentResponse = SentimentResponse(this)
    }
}
