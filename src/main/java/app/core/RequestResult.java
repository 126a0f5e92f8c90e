package app.core;

/**
 * The outcome delivered to a PendingRequest.
 */
public class RequestResult {
}
