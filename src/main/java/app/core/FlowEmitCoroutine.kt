/*
 * Suspending wrapper that passes one value straight to the handler.
 */
package app.core

suspend fun emitFlowValue(handler: FlowValueHandler, value: FlowValue) {
    handler.handle(value)
}
