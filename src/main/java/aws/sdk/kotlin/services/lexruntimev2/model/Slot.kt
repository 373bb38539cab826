/*
 * Wraps one optional Value as an immutable slot built through a Builder lambda. Equality and
 * hashing delegate to that value.
 */
package aws.sdk.kotlin.services.lexruntimev2.model

public class Slot private constructor(builder: Builder) {
    public val value: Value? = builder.value

    override fun toString(): String = "Slot(value=$value)"

    /**
     * An unset value hashes to 0.
     */
    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Slot

        if (value != other.value) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Slot = Builder().apply(block).build()
    }
    public class Builder {
        public var value: Value? = null

        @PublishedApi
        internal fun build(): Slot = Slot(this)
    }
}
