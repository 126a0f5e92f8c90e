/*
 * Checks HomeActivity's start-up wiring and the generated database class. Starting the activity
 * opens the database with every tracked table, computes window metrics from the current bounds and
 * display density, and registers one layout listener that destroy removes. The database class
 * hands out each accessor as one cached instance of its exact type, and reports table kinds keyed
 * in accessor declaration order, all as entities.
 */
package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import app.core.ClassReference;
import app.core.ProcessorHost;
import app.core.WindowMetrics;
import app.core.WindowMetricsProvider;

import core.ActivityDao;
import core.AppDao;
import core.ChannelDao;
import core.CustomIconDao;
import core.FeedDao;
import core.FontDao;
import core.KClass;
import core.NotificationDao;
import core.OcDao;
import core.ProfileDao;
import core.PurchaseDao;
import core.ShortcutDao;
import core.SurveyDao;
import core.TableKind;
import core.WidgetDao;

import dralalio.launcher.savesystem.Database_Impl;
import dralalio.launcher.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startOpensTheDatabaseComputesMetricsAndFollowsTheLayout() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        TreeSet<String> tables = new TreeSet<>();
        // sqlite_master lists every table SQLite actually created, so its names are compared
        // against the tracker's list.
        try (Cursor cursor = activity.database.openHelper.getReadableDatabase()
                .rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[]{"table"})) {
            while (cursor.moveToNext()) tables.add(cursor.getString(0));
        }
        // Every table the invalidation tracker watches must exist on disk, and there are exactly
        // 16.
        assertTrue(tables.containsAll(Arrays.asList(activity.database.invalidationTracker.tableNames)));
        assertEquals(16, activity.database.invalidationTracker.tableNames.length);
        // The stored metrics use the same bounds and display density as a fresh computation.
        assertEquals(new WindowMetrics(WindowMetricsProvider.instance.computeCurrentBounds(activity),
                activity.getResources().getDisplayMetrics().density), activity.windowMetrics);
        // One layout listener is registered while the activity lives, and destroy() must remove
        // it.
        assertEquals(1, activity.layoutTracker.component.listeners.size());
        controller.destroy();
        assertTrue(activity.layoutTracker.component.listeners.isEmpty());
    }

    @Test
    public void databaseServesEachAccessorOnceAndKeysThemInDeclarationOrder() {
        // The database is built directly, without opening, to test only its accessor bookkeeping.
        Database_Impl db = new Database_Impl();
        Object[] accessors = {db.getAppDao(), db.getWidgetDao(), db.getProfileDao(), db.getOcDao(),
                db.getProcessorHost(), db.getShortcutDao(), db.getFeedDao(), db.getNotificationDao(),
                db.getChannelDao(), db.getActivityDao(), db.getSurveyDao(), db.getPurchaseDao(),
                db.getCustomIconDao(), db.getFontDao()};
        Class<?>[] types = {AppDao.class, WidgetDao.class, ProfileDao.class, OcDao.class, ProcessorHost.class,
                ShortcutDao.class, FeedDao.class, NotificationDao.class, ChannelDao.class, ActivityDao.class,
                SurveyDao.class, PurchaseDao.class, CustomIconDao.class, FontDao.class};
        List<KClass<?>> expected = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            // Each accessor is exactly its declared class, not a subclass.
            assertSame(types[i], accessors[i].getClass());
            expected.add(ClassReference.kClassOf(types[i]));
        }
        // Repeated calls return the instance created first, checked at both ends of the list.
        assertSame(accessors[0], db.getAppDao());
        assertSame(accessors[13], db.getFontDao());
        // The table-kind map keeps its keys in the order of the types array.
        assertEquals(expected, new ArrayList<>(db.getTableKinds().keySet()));
        // The TreeSet collapses duplicates, so a single ENTITY means every value is ENTITY.
        assertEquals(List.of(TableKind.ENTITY), new ArrayList<>(new TreeSet<>(db.getTableKinds().values())));
    }
}
