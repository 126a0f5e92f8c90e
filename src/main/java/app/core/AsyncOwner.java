/*
 * Returns the value carried by a resumed frame, after first passing it to
 * ResultGuard.throwOnFailure.
 */
package app.core;

/**
 * Owner of the call that AsyncResultWrapper frames suspend; a resumed frame continues from the
 * value it carries.
 */
public class AsyncOwner {

    public Object handleResult(AsyncResultWrapper frame) {
        ResultGuard.throwOnFailure(frame.protoCodec);
        return frame.protoCodec;
    }
}
