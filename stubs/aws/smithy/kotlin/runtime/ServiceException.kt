// Stand-in for the runtime's service exception and its error metadata: a plain exception with an attribute map.
package aws.smithy.kotlin.runtime

public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
    public constructor(cause: Throwable?) : super(cause)

    public enum class ErrorType { Client, Server }

    public open val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

public class ServiceErrorMetadata {
    /**
     * Keys are plain strings here, whereas the runtime keys error metadata by typed AttributeKey
     * values.
     */
    public val attributes: MutableMap<String, Any> = mutableMapOf()

    public companion object {
        public const val ErrorCode: String = "ErrorCode"
        public const val ErrorMessage: String = "ErrorMessage"
        public const val ErrorType: String = "ErrorType"
        public const val ProtocolResponse: String = "ProtocolResponse"
        public const val RequestId: String = "RequestId"
    }
}
