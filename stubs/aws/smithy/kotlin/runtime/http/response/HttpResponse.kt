// Stand-in for the runtime's HTTP response: headers and body.
package aws.smithy.kotlin.runtime.http.response

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody

public class HttpResponse(public val headers: Headers, public val body: HttpBody)
