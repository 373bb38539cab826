/*
 * Defines the exception for a server-side service error, which carries only an optional message.
 * Instances are made through the companion's builder block or through copy, and both go through
 * Builder.build. Construction marks the error type in the inherited metadata. Equality and hashing
 * depend on the message alone.
 */
package aws.sdk.kotlin.services.lexruntimev2.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Server-side error reported by the service.
 */
public class InternalServerException private constructor(builder: Builder) : LexRuntimeV2Exception() {
    override val message: String? = builder.message

    init {
        // This runs on every construction, so copies are also tagged as server errors.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InternalServerException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InternalServerException(")
        append("message=$message")
        append(')')
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, which agrees with equals treating two null-message instances
        // as equal.
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InternalServerException

        if (message != other.message) return false

        return true
    }

    /**
     * Seeds a Builder with this message, then applies block. With the default empty block, the
     * result is a new instance equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): InternalServerException {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    public class Builder() {
        public var message: String? = null

        @PublishedApi
        internal constructor(x: InternalServerException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)
    }
}
