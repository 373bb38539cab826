/*
 * Holds a content string and its content type as an immutable value built through a Builder
 * lambda. Both fields count toward equality, hashing and toString.
 */
package aws.sdk.kotlin.services.lexruntimev2.model

public class Message private constructor(builder: Builder) {
    public val content: String? = builder.content
    /**
     * contentType is free text here, so this class applies no check between it and the content.
     */
    public val contentType: String? = builder.contentType

    override fun toString(): String = "Message(content=$content,contentType=$contentType)"

    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        // With content "a" and no contentType, the hash is 31 * 97 = 3007.
        result = 31 * result + (contentType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Message

        if (content != other.content) return false
        if (contentType != other.contentType) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Message = Builder().apply(block).build()
    }
    public class Builder {
        public var content: String? = null
        public var contentType: String? = null

        @PublishedApi
        internal fun build(): Message = Message(this)
    }
}
