/*
 * Collects the inputs for a put-session call: bot, alias, locale and session ids, request
 * attributes, a response content type and a nested SessionState. Callers set any subset in the
 * Builder lambda, and every field stays nullable. Equality compares all seven fields in
 * declaration order and reaches through sessionState to its nested values' own equals.
 */
package aws.sdk.kotlin.services.lexruntimev2.model

public class PutSessionRequest private constructor(builder: Builder) {
    public val botAliasId: String? = builder.botAliasId
    public val botId: String? = builder.botId
    public val localeId: String? = builder.localeId
    public val requestAttributes: Map<String, String>? = builder.requestAttributes
    public val responseContentType: String? = builder.responseContentType
    public val sessionId: String? = builder.sessionId
    public val sessionState: SessionState? = builder.sessionState

    /**
     * toString prints every field, including the full requestAttributes map and the nested session
     * state.
     */
    override fun toString(): String = "PutSessionRequest(botAliasId=$botAliasId,botId=$botId,localeId=$localeId,requestAttributes=$requestAttributes,responseContentType=$responseContentType,sessionId=$sessionId,sessionState=$sessionState)"

    /**
     * Any unset field contributes 0, but its position still matters because the running total is
     * multiplied by 31 at each step.
     */
    override fun hashCode(): Int {
        var result = botAliasId?.hashCode() ?: 0
        // For example, with only botId "a" set, the result is 97 here. The five later
        // multiplications by 31 then give 97 * 28629151 = 2777027647, which wraps in Int
        // arithmetic to -1517939649.
        result = 31 * result + (botId?.hashCode() ?: 0)
        result = 31 * result + (localeId?.hashCode() ?: 0)
        result = 31 * result + (requestAttributes?.hashCode() ?: 0)
        result = 31 * result + (responseContentType?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (sessionState?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutSessionRequest

        if (botAliasId != other.botAliasId) return false
        if (botId != other.botId) return false
        if (localeId != other.localeId) return false
        // Map equality ignores entry order, so attributes built in a different order still match.
        if (requestAttributes != other.requestAttributes) return false
        if (responseContentType != other.responseContentType) return false
        if (sessionId != other.sessionId) return false
        if (sessionState != other.sessionState) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutSessionRequest = Builder().apply(block).build()
    }
    public class Builder {
        public var botAliasId: String? = null
        public var botId: String? = null
        public var localeId: String? = null
        public var requestAttributes: Map<String, String>? = null
        public var responseContentType: String? = null
        public var sessionId: String? = null
        public var sessionState: SessionState? = null

        @PublishedApi
        internal fun build(): PutSessionRequest = PutSessionRequest(this)
    }
}
