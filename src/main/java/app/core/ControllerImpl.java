/*
 * Turns ControllerMessages into Android Messages on a Handler bound to the given looper, so the
 * callback runs on that looper's thread.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A controller that hands its messages to a handler on its looper.
 */
public class ControllerImpl extends Controller {
    public final Handler handler;

    public ControllerImpl(Looper looper, Handler.Callback callback) {
        this.handler = new Handler(looper, callback);
    }

    public void dispatch(ControllerMessage message) {
        Message msg = handler.obtainMessage(message.what, message.payload);
        // An asynchronous message is not held back by sync barriers in the looper's queue.
        msg.setAsynchronous(message.async);
        msg.sendToTarget();
    }
}
