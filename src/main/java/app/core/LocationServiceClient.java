/*
 * Records each send: the call and a fresh Request are appended to their lists in the same step.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Client of the device's location service (a device service: a plain stand-in here). It keeps
 * each call it sends with its pending request; the service side completes the request.
 */
public class LocationServiceClient implements ServiceClient {
    /**
     * Both lists grow in the same call, so requests.get(i) is the pending request for sent.get(i).
     */
    public final List<ApiCallBuilder.Call> sent = new ArrayList<>();
    public final List<Request> requests = new ArrayList<>();

    @Override
    public Request send(int kind, ApiCallBuilder.Call call) {
        Request request = new Request();
        sent.add(call);
        requests.add(request);
        return request;
    }
}
