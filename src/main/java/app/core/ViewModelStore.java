/*
 * Maps string keys to view models in an unsynchronized HashMap.
 */
package app.core;

import java.util.HashMap;

/**
 * The view models of one owner, by key.
 */
public final class ViewModelStore {
    public final HashMap<String, ViewModel> models = new HashMap<>();
}
