/*
 * Gathers a session's state into one immutable value: active contexts, a dialog action, the
 * current intent, an originating request id, runtime hints and session attributes. The Builder
 * lambda sets any of them. equals and hashCode walk the six fields in declaration order and rely
 * on each nested type's own equality, so two states match only when every nested value matches.
 */
package aws.sdk.kotlin.services.lexruntimev2.model

public class SessionState private constructor(builder: Builder) {
    /**
     * List order counts, so the same contexts in a different order make two session states
     * unequal.
     */
    public val activeContexts: List<ActiveContext>? = builder.activeContexts
    public val dialogAction: DialogAction? = builder.dialogAction
    public val intent: Intent? = builder.intent
    public val originatingRequestId: String? = builder.originatingRequestId
    public val runtimeHints: RuntimeHints? = builder.runtimeHints
    /**
     * Map entry order does not count for equality here.
     */
    public val sessionAttributes: Map<String, String>? = builder.sessionAttributes

    override fun toString(): String = "SessionState(activeContexts=$activeContexts,dialogAction=$dialogAction,intent=$intent,originatingRequestId=$originatingRequestId,runtimeHints=$runtimeHints,sessionAttributes=$sessionAttributes)"

    override fun hashCode(): Int {
        // With every field unset, each step adds 0 and the hash stays 0.
        var result = activeContexts?.hashCode() ?: 0
        result = 31 * result + (dialogAction?.hashCode() ?: 0)
        // For example, with only intent set and its hash equal to 1, the result is 1 here, then
        // 31, 961 and 29791 after the last three fields.
        result = 31 * result + (intent?.hashCode() ?: 0)
        result = 31 * result + (originatingRequestId?.hashCode() ?: 0)
        result = 31 * result + (runtimeHints?.hashCode() ?: 0)
        result = 31 * result + (sessionAttributes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SessionState

        if (activeContexts != other.activeContexts) return false
        if (dialogAction != other.dialogAction) return false
        if (intent != other.intent) return false
        if (originatingRequestId != other.originatingRequestId) return false
        if (runtimeHints != other.runtimeHints) return false
        if (sessionAttributes != other.sessionAttributes) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SessionState = Builder().apply(block).build()
    }
    public class Builder {
        public var activeContexts: List<ActiveContext>? = null
        public var dialogAction: DialogAction? = null
        public var intent: Intent? = null
        public var originatingRequestId: String? = null
        public var runtimeHints: RuntimeHints? = null
        public var sessionAttributes: Map<String, String>? = null

        @PublishedApi
        internal fun build(): SessionState = SessionState(this)
    }
}
