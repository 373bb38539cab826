/*
 * Wraps an optional map of slot hints as an immutable value built through a Builder lambda.
 * Equality and hashing depend only on that map.
 */
package aws.sdk.kotlin.services.lexruntimev2.model

/**
 * Slot names mapped to phrases that the bot is likely to hear for them.
 */
public class RuntimeHints private constructor(builder: Builder) {
    /**
     * Map equality ignores key order, but each phrase list compares in order, so ["a","b"] and
     * ["b","a"] for the same slot make the hints unequal.
     */
    public val slotHints: Map<String, List<String>>? = builder.slotHints

    override fun toString(): String = "RuntimeHints(slotHints=$slotHints)"

    override fun hashCode(): Int = slotHints?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RuntimeHints

        if (slotHints != other.slotHints) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RuntimeHints = Builder().apply(block).build()
    }
    public class Builder {
        public var slotHints: Map<String, List<String>>? = null

        @PublishedApi
        internal fun build(): RuntimeHints = RuntimeHints(this)
    }
}
