/*
 * Implementations turn a kind number and an ApiCallBuilder.Call into a Request.
 */
package app.core;

/**
 * Sends calls to a service and gives back the request that will carry the answer.
 */
public interface ServiceClient {
    Request send(int kind, ApiCallBuilder.Call call);
}
