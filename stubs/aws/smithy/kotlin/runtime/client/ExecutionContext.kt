// Stand-in for the runtime's per-call execution context; the operations here read nothing from it.
package aws.smithy.kotlin.runtime.client

public class ExecutionContext
