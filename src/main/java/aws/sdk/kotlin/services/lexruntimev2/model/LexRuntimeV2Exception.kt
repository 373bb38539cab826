/*
 * Open base exception for this service's errors. Each constructor passes its message and/or cause
 * unchanged to AwsServiceException.
 */
package aws.sdk.kotlin.services.lexruntimev2.model

import aws.sdk.kotlin.runtime.AwsServiceException

/**
 * Base class for all service exceptions
 */
public open class LexRuntimeV2Exception :
    AwsServiceException {
    public constructor() : super() 
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
    public constructor(cause: Throwable?) : super(cause)
}
