/*
 * Looks up view models in a ViewModelStore by string key and creates them by reflection when they
 * are missing.
 */
package app.core;

/**
 * Gives the view model stored under a key, creating it through its no-argument constructor when
 * the store holds none of that class.
 */
public final class ViewModelProvider {
    public final ViewModelStoreOwner owner;
    public final ViewModelStore store;
    public final CreationExtras extras;

    public ViewModelProvider(ViewModelStoreOwner owner, ViewModelStore store, CreationExtras extras) {
        this.owner = owner;
        this.store = store;
        this.extras = extras;
    }

    public ViewModel get(KClass<?> kClass, String key) {
        ViewModel existing = store.models.get(key);
        // isInstance is false for null, so a missing entry and a model of another class both lead
        // to a new instance; if key a holds an X and a Y is asked for, the new Y replaces X under
        // a.
        if (kClass.jClass.isInstance(existing)) {
            return existing;
        }
        try {
            // The class needs a no-argument constructor; any reflection failure becomes a
            // RuntimeException that names the class.
            ViewModel created = (ViewModel) kClass.jClass.getDeclaredConstructor().newInstance();
            store.models.put(key, created);
            return created;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + kClass.jClass, e);
        }
    }
}
