// Stand-in for androidx.work.impl.WorkDatabase (WorkManager's Room database): work specs and their
// tags kept in memory by work spec id; a transaction runs its body while holding the database.
package androidx.work.impl;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public class WorkDatabase {
    public final HashMap<String, Object> workSpecs = new HashMap<>();
    public final HashMap<String, List<String>> workTags = new HashMap<>();

    public synchronized <V> V runInTransaction(Callable<V> body) {
        try {
            return body.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
