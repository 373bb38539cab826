/*
 * Holds a slot value in three forms, the interpreted text, the original text and a list of
 * resolved values, as an immutable object built through a Builder and the companion invoke. All
 * three properties take part in equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.lexruntimev2.model

public class Value private constructor(builder: Builder) {
    public val interpretedValue: String? = builder.interpretedValue
    public val originalValue: String? = builder.originalValue
    public val resolvedValues: List<String>? = builder.resolvedValues

    override fun toString(): String = "Value(interpretedValue=$interpretedValue,originalValue=$originalValue,resolvedValues=$resolvedValues)"

    /**
     * Folds the three fields in declaration order with the multiplier 31, and a null adds 0.
     * Reordering these lines changes every hash but not equality.
     */
    override fun hashCode(): Int {
        var result = interpretedValue?.hashCode() ?: 0
        result = 31 * result + (originalValue?.hashCode() ?: 0)
        result = 31 * result + (resolvedValues?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Value

        if (interpretedValue != other.interpretedValue) return false
        if (originalValue != other.originalValue) return false
        // The list comparison is order-sensitive, so resolved values ["a", "b"] and ["b", "a"]
        // make two objects unequal.
        if (resolvedValues != other.resolvedValues) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Value = Builder().apply(block).build()
    }
    public class Builder {
        public var interpretedValue: String? = null
        public var originalValue: String? = null
        public var resolvedValues: List<String>? = null

        @PublishedApi
        internal fun build(): Value = Value(this)
    }
}
