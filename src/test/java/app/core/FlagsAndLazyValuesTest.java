/*
 * Covers flag values that come from an argument, a default or a supplier, depending on the config
 * and the calling thread. It also covers flags per user handle that follow profile quiet mode, and
 * values that are made once: a holder and a view model stored under a key built from its class
 * name. The after-method resets static state that the tests change.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CompletableFuture;

@RunWith(RobolectricTestRunner.class)
public class FlagsAndLazyValuesTest {

    @After
    public void reset() {
        // The config instance, the registry and the enabled switch are static, so each test must
        // reset them.
        FlagConfig.instance = null;
        FlagRegistry.flagCaches.clear();
        FeatureFlags.ENABLED = true;
    }

    @Test
    public void flagCacheResolvesByArgumentConfigAndThread() throws Exception {
        int[] calls = {0};
        // Each supplier call adds one to the count, so the returned text shows which call produced
        // it.
        FlagCache cache = new FlagCache("a", "default", () -> "supplied" + ++calls[0]);
        FlagCache other = new FlagCache("b", "other", () -> { throw new IllegalStateException(); });
        FlagRegistry.flagCaches.addAll(List.of(cache, other));
        assertEquals("given", cache.resolve("given"));
        assertEquals("default", cache.resolve(null));

        FlagConfig.instance = new Object();
        // Once a config is set, the test thread still gets the default; only another thread
        // reaches the supplier.
        assertEquals("default", cache.resolve(null));
        assertEquals("supplied2", CompletableFuture.supplyAsync(() -> cache.resolve(null)).get());
        // The worker got the second supplier value while the cache kept the first, and the other
        // cache stayed empty.
        assertEquals("supplied1", cache.cachedValue);
        assertEquals(null, other.cachedValue);
        assertEquals("supplied1", cache.resolve(null));
        // A throwing supplier makes resolve fall back to the flag's default.
        assertEquals("other", CompletableFuture.supplyAsync(() -> other.resolve(null)).get());
    }

    @Test
    public void instanceIdFlagReadsTheMeasurementUri() {
        assertEquals(MeasurementUris.getContentUri(), InstanceIdFlags.disableFirebaseInstanceId.factory.contentUri);
        assertEquals("measurement.integration.disable_firebase_instance_id", InstanceIdFlags.disableFirebaseInstanceId.name);
        assertFalse(InstanceIdFlags.disableFirebaseInstanceId.defaultValue);
    }

    @Test
    public void userHandleFlagsMapEachHandleToItsCheck() {
        Context context = RuntimeEnvironment.getApplication();
        UserManager users = context.getSystemService(UserManager.class);
        UserHandle main = UserHandle.getUserHandleForUid(0);
        UserHandle work = UserHandle.of(10);
        org.robolectric.Shadows.shadowOf(users).addProfile(0, 10, "work", 0x20);
        // Only the work profile is put into quiet mode.
        users.requestQuietModeEnabled(true, work);
        RequestOptions options = new RequestOptions(users, List.of(main, work));
        UserHandleFlags flags = new UserHandleFlags(options);
        // The flag is true only for a handle that is in the list and is in quiet mode. Handle 11
        // is not in the list, so it is false.
        assertFalse(flags.isEnabledFor(main));
        assertTrue(flags.isEnabledFor(work));
        assertFalse(flags.isEnabledFor(UserHandle.of(11)));
        assertTrue(new UserHandleFlags(new RequestOptions(users, List.of(work))).isEnabledFor(work));

        FeatureFlags.ENABLED = false;
        // With the global switch off, every handle reads false.
        assertFalse(new UserHandleFlags(options).isEnabledFor(work));
        IllegalStateException error = assertThrows(IllegalStateException.class, flags::requireContext);
        assertEquals("Must call PhenotypeContext.setContext() first", error.getMessage());
    }

    public static final class CountedModel extends ViewModel {
        /**
         * Counts constructions, so the test can show the lazy value builds the model only once.
         */
        static int made;

        public CountedModel() {
            made++;
        }
    }

    @Test
    public void lazyValuesAreMadeOnce() {
        SingletonHolder holder = new SingletonHolder();
        assertSame(holder.get(), holder.get());
        // Each holder keeps its own value, so two holders give different objects.
        assertNotSame(holder.get(), new SingletonHolder().get());

        ViewModelStore store = new ViewModelStore();
        ProducerLambda owner = new ProducerLambda(() -> null);
        ViewModelLazy lazy = new ViewModelLazy(new KClass<>(CountedModel.class), owner,
                new ProducerLambda(() -> store), new ProducerLambda(CreationExtras::new));
        Object model = lazy.getValue();
        assertSame(model, lazy.getValue());
        assertEquals(1, CountedModel.made);
        // The store key is the default-key prefix plus the class's canonical name.
        assertSame(model, store.models.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + CountedModel.class.getCanonicalName()));

        ViewModel local = new ViewModel() { };
        ViewModelLazy anonymous = new ViewModelLazy(new KClass<>(local.getClass()), owner,
                new ProducerLambda(() -> store), new ProducerLambda(CreationExtras::new));
        // An anonymous class has no canonical name, so no key can be built and getValue throws.
        assertThrows(IllegalArgumentException.class, anonymous::getValue);
    }
}
