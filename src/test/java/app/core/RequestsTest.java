/*
 * Checks several small request-handling types. ActionDispatcher either resolves an input or
 * consumes it, depending on its mode. ClosableResource.close closes the handle it holds at the
 * moment of closing. PendingRequest can either clear its pending link or fully unregister from its
 * RequestManager. ProxyCallbackFactory hands its provider and factory to each callback it creates.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class RequestsTest {

    /**
     * Records only whether close was called.
     */
    private static final class Handle implements ResourceHandle {
        boolean closed;

        @Override
        public void close() {
            closed = true;
        }
    }

    /**
     * Returns whichever handle is current, so the test can swap it before closing.
     */
    private static final class Resource extends ClosableResource {
        Handle handle = new Handle();

        @Override
        public ResourceHandle getHandle() {
            return handle;
        }

        @Override
        public SnapshotData getSnapshot() {
            return null;
        }

        @Override
        public long getSize() {
            return 0;
        }
    }

    private static final class Request extends PendingRequest {
        Request(RequestManager manager) {
            super(manager, 1, null);
        }

        @Override
        public void deliver(RequestResult result) {
        }

        @Override
        public boolean handleResult() {
            return false;
        }
    }

    @Test
    public void requestsAndResources() {
        Input input = new Input();
        ContextHolder context = new ContextHolder();
        List<Object> consumed = new ArrayList<>();
        // The resolver's text shows whether the dispatcher passed the same input and context
        // instances it was given.
        ProcessorHost host = new ProcessorHost(null, (in, ctx) -> "resolved " + (in == input && ctx == context),
            (in, ctx) -> consumed.add(in));
        assertEquals("resolved true", new ActionDispatcher(host, context, 0).apply(input));
        // Mode 3 hands the input to the consumer and answers the shared ApplyResult instance
        // instead of resolving.
        assertSame(ApplyResult.INSTANCE, new ActionDispatcher(host, context, 3).apply(input));
        assertEquals(List.of(input), consumed);

        Resource resource = new Resource();
        Handle first = resource.handle;
        resource.handle = new Handle();
        resource.close();
        assertTrue(resource.handle.closed);
        // close asks getHandle at close time, so only the replacement handle is closed and the
        // first stays open.
        assertFalse(first.closed);

        RequestManager manager = new RequestManager();
        Request kept = new Request(manager);
        Request dropped = new Request(manager);
        manager.pendingRequests.add(kept);
        manager.pendingRequests.add(dropped);
        kept.clearPending();
        // clearPending nulls the link but leaves the request in the manager's list.
        assertNull(kept.pending);
        dropped.unregister();
        assertNull(dropped.pending);
        // unregister both nulls the link and removes the request, so only the kept request
        // remains.
        assertEquals(List.of(kept), manager.pendingRequests);

        ExtensionProvider provider = new ExtensionProvider();
        ProxyFactory factory = new ProxyFactory();
        ProxyCallbackFactory builder = new ProxyCallbackFactory(provider, factory);
        ProxyDispatcher dispatcher = new ProxyDispatcher();
        ProxyCallback one = builder.createProxy(new ProxyRequest("a"), dispatcher);
        ProxyCallback two = builder.createProxy(new ProxyRequest("b"), dispatcher);
        assertEquals("b", two.target);
        assertSame(provider, one.provider);
        // Every proxy gets the builder's provider and factory and takes its target from its own
        // request.
        assertSame(factory, two.factory);
    }
}
