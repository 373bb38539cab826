/*
 * Wraps one optional Double score as an immutable value built through a Builder lambda. Equality
 * and hashing depend on the score alone.
 */
package aws.sdk.kotlin.services.lexruntimev2.model

public class ConfidenceScore private constructor(builder: Builder) {
    public val score: Double? = builder.score

    override fun toString(): String = "ConfidenceScore(score=$score)"

    /**
     * An unset score hashes to 0, the same as every other empty instance.
     */
    override fun hashCode(): Int = score?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConfidenceScore

        if (score != other.score) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ConfidenceScore = Builder().apply(block).build()
    }
    public class Builder {
        public var score: Double? = null

        @PublishedApi
        internal fun build(): ConfidenceScore = ConfidenceScore(this)
    }
}
