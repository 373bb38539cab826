/*
 * Describes an intent by name, confirmation state, named slots and state. Each field is optional
 * and set through a Builder lambda, and equality compares every field in turn, reaching into each
 * Slot's own equals.
 */
package aws.sdk.kotlin.services.lexruntimev2.model

public class Intent private constructor(builder: Builder) {
    /**
     * ConfirmationState compares known objects by identity and SdkUnknown by its string, so two
     * SdkUnknown("x") values count as equal.
     */
    public val confirmationState: ConfirmationState? = builder.confirmationState
    public val name: String? = builder.name
    /**
     * Map equality ignores key order, so two intents whose slots hold the same entries compare
     * equal however their maps were built.
     */
    public val slots: Map<String, Slot>? = builder.slots
    public val state: IntentState? = builder.state

    override fun toString(): String = "Intent(confirmationState=$confirmationState,name=$name,slots=$slots,state=$state)"

    override fun hashCode(): Int {
        var result = confirmationState?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (slots?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        // For example, with only name "a" set, the result is 97 after name, then 31 * 97 = 3007,
        // then 31 * 3007 = 93217.
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Intent

        if (confirmationState != other.confirmationState) return false
        if (name != other.name) return false
        if (slots != other.slots) return false
        if (state != other.state) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Intent = Builder().apply(block).build()
    }
    public class Builder {
        public var confirmationState: ConfirmationState? = null
        public var name: String? = null
        public var slots: Map<String, Slot>? = null
        public var state: IntentState? = null

        @PublishedApi
        internal fun build(): Intent = Intent(this)
    }
}
