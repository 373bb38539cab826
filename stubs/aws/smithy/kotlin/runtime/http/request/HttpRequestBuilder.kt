// Stand-in for the runtime's HTTP request builder: method, path, headers and body.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

/**
 * Only a path here; the runtime's UrlBuilder also holds scheme, host and query.
 */
public class UrlBuilder {
    public var path: String = ""
}

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

public fun HttpRequestBuilder.headers(block: Headers.() -> Unit) {
    headers.apply(block)
}
