/*
 * The claim and revoke methods form a pair. The first claim for an activity builds its consumer
 * and registers that consumer's accept method with the layout component through the factory, and
 * later claims only attach listeners. Revoke detaches one listener and, once the consumer's
 * listener set is empty, runs the stored call that undoes the registration. Map updates happen
 * under the tracker lock, while the consumer's own lock is held only around removal from its
 * listener set.
 */
package app.core;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

import dralalio.launcher.ui.HomeActivity;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Shares one {@link MulticastConsumer} per activity among its
 * {@link LayoutListener}s and keeps the {@link WindowLayoutComponent}
 * registration until the last listener of that activity is removed.
 *
 * The tracker maps each activity to its {@link MulticastConsumer},
 * each listener to its activity, and each consumer to its
 * {@link ProxyRegistration} (for cleanup). All public methods are
 * guarded by {@link #lock}.
 */
public class WindowLayoutTracker implements HomeListener {

    public final WindowLayoutComponent component;
    public final ConsumerFactory proxyFactory;
    public final ReentrantLock lock;
    public final LinkedHashMap<Context, MulticastConsumer> consumers;
    public final LinkedHashMap<LayoutListener, Context> activities;
    public final LinkedHashMap<Object, ProxyRegistration> registrations;

    public WindowLayoutTracker(WindowLayoutComponent component, ConsumerFactory proxyFactory) {
        this.component = component;
        this.proxyFactory = proxyFactory;
        this.lock = new ReentrantLock();
        this.consumers = new LinkedHashMap<>();
        this.activities = new LinkedHashMap<>();
        this.registrations = new LinkedHashMap<>();
    }

    @Override
    public void claim(HomeActivity activity, LaunchOptions options, LayoutListener listener) {
        lock.lock();
        try {
            // A later claim for an activity already present reuses its consumer, so only the first
            // claim registers with the component.
            MulticastConsumer existing = consumers.get(activity);
            if (existing != null) {
                existing.addListener(listener);
                activities.put(listener, activity);
                return;
            }
            MulticastConsumer consumer = new MulticastConsumer(activity);
            consumers.put(activity, consumer);
            activities.put(listener, activity);
            consumer.addListener(listener);

            // The method reference targets the consumer's accept method taking a WindowLayoutInfo,
            // so layout updates for this activity reach the consumer that holds the activity's
            // listeners.
            ProxyRegistration registration = proxyFactory.register(
                    component,
                    ClassReference.of(WindowLayoutInfo.class),
                    activity,
                    new MethodReference(
                            1,
                            consumer,
                            MulticastConsumer.class,
                            "accept",
                            "accept(Landroidx/window/extensions/layout/WindowLayoutInfo;)V",
                            0
                    )
            );
            // Keyed by consumer, so revoke can find the registration to undo once no listener
            // remains.
            registrations.put(consumer, registration);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void revoke(LayoutListener listener) {
        lock.lock();
        try {
            Context context = activities.get(listener);
            // An unknown or already revoked listener makes revoke return early, so a second revoke
            // of the same listener has no further effect.
            if (context == null) return;

            MulticastConsumer consumer = consumers.get(context);
            if (consumer == null) return;

            // The listener set belongs to the consumer, so removal holds the consumer's
            // globalLock, nested inside the tracker lock.
            ReentrantLock consumerLock = consumer.globalLock;
            consumerLock.lock();
            Set<?> listeners = consumer.registeredListeners;
            try {
                listeners.remove(listener);
            } finally {
                consumerLock.unlock();
            }

            activities.remove(listener);

            // Other listeners still use this consumer, so it and its registration stay in place.
            if (!listeners.isEmpty()) return;

            consumers.remove(context);

            ProxyRegistration registration = registrations.remove(consumer);
            if (registration != null) {
                try {
                    // The stored method, receiver and argument together make the call that undoes
                    // the registration from claim, and it runs while the tracker lock is still
                    // held.
                    registration.method.invoke(registration.receiver, new Object[]{registration.argument});
                } catch (ReflectiveOperationException e) {
                    // A reflective failure escapes as its original checked exception, not wrapped.
                    throw rethrow(e);
                }
            }
        } finally {
            lock.unlock();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics erase the cast, so any throwable is thrown as it is. The RuntimeException
        // return type only lets callers write throw rethrow(e), so the compiler sees the branch
        // end.
        throw (T) thrown;
    }
}
