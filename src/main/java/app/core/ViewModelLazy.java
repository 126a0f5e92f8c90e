/*
 * Lazy holder that creates a ViewModel on the first getValue and returns the cached instance
 * afterwards. Until that succeeds, each call invokes the three producers again, using their values
 * as the store owner, the store and the creation extras for a new ViewModelProvider.
 */
package app.core;

public final class ViewModelLazy implements Lazy {
    public final KClass viewModelClass;
    public final ProducerLambda factory, store, defaultFactory;
    public ViewModel cachedViewModel;

    public ViewModelLazy(KClass viewModelClass, Producer factory, Producer store, Producer defaultFactory) {
        this.viewModelClass = viewModelClass;
        this.factory = (ProducerLambda) factory;
        this.store = (ProducerLambda) store;
        this.defaultFactory = (ProducerLambda) defaultFactory;
    }

    @Override
    public final Object getValue() {
        ViewModel vm = cachedViewModel;
        if (vm == null) {
            ViewModelProvider vmp = new ViewModelProvider(
                    (ViewModelStoreOwner) ((Producer) factory).invoke(),
                    (ViewModelStore) ((Producer) store).invoke(),
                    (CreationExtras) ((Producer) defaultFactory).invoke());
            KClass kClass = viewModelClass;
            String canName = kClass.getQualifiedName();
            if (canName != null) {
                // The key is the default-key prefix plus the qualified name, so a class
                // com.x.MainVm maps to
                // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.x.MainVm". A class with no
                // qualified name throws instead and leaves nothing cached.
                vm = vmp.get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canName));
                cachedViewModel = vm;
            }
            else {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
        }

        return vm;
    }
}
