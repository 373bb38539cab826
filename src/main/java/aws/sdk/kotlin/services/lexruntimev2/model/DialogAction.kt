/*
 * Carries an optional slot name and an action type as an immutable value. Both are plain strings
 * set through the Builder lambda, and equals and hashCode combine them in declaration order.
 */
package aws.sdk.kotlin.services.lexruntimev2.model

public class DialogAction private constructor(builder: Builder) {
    public val slotToElicit: String? = builder.slotToElicit
    /**
     * type is a plain String, not an enum, so this class passes through any value the caller sets.
     */
    public val type: String? = builder.type

    override fun toString(): String = "DialogAction(slotToElicit=$slotToElicit,type=$type)"

    override fun hashCode(): Int {
        var result = slotToElicit?.hashCode() ?: 0
        // For example, with slotToElicit unset and type "a", the hash is 31 * 0 + 97 = 97.
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DialogAction

        if (slotToElicit != other.slotToElicit) return false
        if (type != other.type) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DialogAction = Builder().apply(block).build()
    }
    public class Builder {
        public var slotToElicit: String? = null
        public var type: String? = null

        @PublishedApi
        internal fun build(): DialogAction = DialogAction(this)
    }
}
