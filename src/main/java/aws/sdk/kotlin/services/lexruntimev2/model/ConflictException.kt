/*
 * Represents an error reply that the service classes as a client fault. It holds an optional
 * message and is created only through its Builder, using the companion invoke.
 */
package aws.sdk.kotlin.services.lexruntimev2.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class ConflictException private constructor(builder: Builder) : LexRuntimeV2Exception() {
    override val message: String? = builder.message

    init {
        // Because this is set in init, the Client error type holds for every instance.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ConflictException = Builder().apply(block).build()
    }

    override fun toString(): String = "ConflictException(message=$message)"

    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // Two ConflictExceptions are equal exactly when their messages are equal, and both may be
        // null.
        other as ConflictException

        return message == other.message
    }

    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)
    }
}
