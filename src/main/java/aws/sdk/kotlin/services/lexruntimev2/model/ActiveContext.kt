/*
 * Holds a named context with string attributes as an immutable value. Callers fill a Builder
 * inside a lambda passed to the companion invoke, and build() hands the builder to the private
 * constructor, which reads each field into a read-only property. equals, hashCode and toString all
 * cover both fields.
 */
package aws.sdk.kotlin.services.lexruntimev2.model

public class ActiveContext private constructor(builder: Builder) {
    public val contextAttributes: Map<String, String>? = builder.contextAttributes
    public val name: String? = builder.name

    override fun toString(): String = "ActiveContext(contextAttributes=$contextAttributes,name=$name)"

    override fun hashCode(): Int {
        var result = contextAttributes?.hashCode() ?: 0
        // For example, with no attributes and the name "a", the result starts at 0 and becomes 31
        // * 0 + 97 = 97.
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActiveContext

        if (contextAttributes != other.contextAttributes) return false
        if (name != other.name) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ActiveContext = Builder().apply(block).build()
    }
    public class Builder {
        public var contextAttributes: Map<String, String>? = null
        public var name: String? = null

        @PublishedApi
        internal fun build(): ActiveContext = ActiveContext(this)
    }
}
