/*
 * Concrete Database that hands out each of its fourteen accessor objects through a Lazy wrapper
 * built around a DaoProvider holding this instance and a numeric index. Each getter asks its
 * wrapper for the value and casts it to the declared type. The remaining overrides supply the open
 * delegate, an invalidation tracker over a fixed list of table names, empty auto-migration data
 * and a table-kind map.
 */
package dralalio.launcher.savesystem;

import core.ActivityDao;
import core.AppDao;
import core.ChannelDao;
import app.core.ClassReference;
import core.CustomIconDao;
import core.DaoProvider;
import core.FeedDao;
import core.FontDao;
import core.InvalidationTracker;
import core.KClass;
import core.Lazy;
import core.NotificationDao;
import core.OcDao;
import core.OpenDelegate;
import core.OpenDelegateImpl;
import app.core.ProcessorHost;
import core.ProfileDao;
import core.PurchaseDao;
import core.ShortcutDao;
import core.SurveyDao;
import core.TableKind;
import core.WidgetDao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class Database_Impl extends Database {
    /**
     * Indices 0 through 13 are each used once across the fourteen fields, in an order that differs
     * from the field order: feed is 1, font is 8 and widget is 9. The getter reading a field casts
     * to a fixed type, so the provider for that index must yield an instance of it or the cast
     * throws ClassCastException.
     */
    public final Lazy appDao = new Lazy(new DaoProvider(this, 0));

    public final Lazy widgetDao = new Lazy(new DaoProvider(this, 9));

    public final Lazy profileDao = new Lazy(new DaoProvider(this, 10));

    public final Lazy ocDao = new Lazy(new DaoProvider(this, 11));

    public final Lazy processorHost = new Lazy(new DaoProvider(this, 12));

    public final Lazy shortcutDao = new Lazy(new DaoProvider(this, 13));

    public final Lazy feedDao = new Lazy(new DaoProvider(this, 1));

    public final Lazy notificationDao = new Lazy(new DaoProvider(this, 2));

    public final Lazy channelDao = new Lazy(new DaoProvider(this, 3));

    public final Lazy activityDao = new Lazy(new DaoProvider(this, 4));

    public final Lazy surveyDao = new Lazy(new DaoProvider(this, 5));

    public final Lazy purchaseDao = new Lazy(new DaoProvider(this, 6));

    public final Lazy customIconDao = new Lazy(new DaoProvider(this, 7));

    public final Lazy fontDao = new Lazy(new DaoProvider(this, 8));

    @Override
    public OpenDelegate createOpenDelegate() {
        // A new delegate bound to this database is built on every call.
        return new OpenDelegateImpl(this);
    }

    @Override
    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // The given specs are ignored and a new empty list is returned, so no automatic migrations
        // are supplied.
        return new ArrayList<>();
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps stay empty, so the tracker gets no shadow tables and no views.
        LinkedHashMap<String, String> shadowTablesMap = new LinkedHashMap<String, String>();
        LinkedHashMap<String, Set<String>> viewTables = new LinkedHashMap<String, Set<String>>();
        // Sixteen table names are passed, two more than there are accessors, so the names do not
        // line up one-to-one with the fourteen accessor types.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "App", "Feed", "ContextualProfile", "Oc", "Shortcut", "Widget", "CustomIcon", "Purchase", "Notification", "NotificationChannel", "Activity", "SurveyResponse", "SimilarApp", "AppUseSession", "AppUseId", "RemoteFontMetadata");
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        // Empty, matching the empty list from getAutoMigrations.
        return new LinkedHashSet<>();
    }

    @Override
    public LinkedHashMap<KClass<?>, TableKind> getTableKinds() {
        // A LinkedHashMap keeps insertion order, so callers that iterate see the accessor types in
        // the order below; a new map is built on each call.
        LinkedHashMap<KClass<?>, TableKind> map = new LinkedHashMap<KClass<?>, TableKind>();
        // Every one of the fourteen accessor classes is marked ENTITY, keyed by the KClass that
        // ClassReference.kClassOf returns for it.
        map.put(ClassReference.kClassOf(AppDao.class), TableKind.ENTITY);
        map.put(ClassReference.kClassOf(WidgetDao.class), TableKind.ENTITY);
        map.put(ClassReference.kClassOf(ProfileDao.class), TableKind.ENTITY);
        map.put(ClassReference.kClassOf(OcDao.class), TableKind.ENTITY);
        map.put(ClassReference.kClassOf(ProcessorHost.class), TableKind.ENTITY);
        map.put(ClassReference.kClassOf(ShortcutDao.class), TableKind.ENTITY);
        map.put(ClassReference.kClassOf(FeedDao.class), TableKind.ENTITY);
        map.put(ClassReference.kClassOf(NotificationDao.class), TableKind.ENTITY);
        map.put(ClassReference.kClassOf(ChannelDao.class), TableKind.ENTITY);
        map.put(ClassReference.kClassOf(ActivityDao.class), TableKind.ENTITY);
        map.put(ClassReference.kClassOf(SurveyDao.class), TableKind.ENTITY);
        map.put(ClassReference.kClassOf(PurchaseDao.class), TableKind.ENTITY);
        map.put(ClassReference.kClassOf(CustomIconDao.class), TableKind.ENTITY);
        map.put(ClassReference.kClassOf(FontDao.class), TableKind.ENTITY);
        return map;
    }

    @Override
    public CustomIconDao getCustomIconDao() {
        // As in every getter below, the cast fails here rather than in the caller if the provider
        // for index 7 yields another type.
        return (CustomIconDao) customIconDao.getValue();
    }

    @Override
    public ActivityDao getActivityDao() {
        return (ActivityDao) activityDao.getValue();
    }

    @Override
    public ProfileDao getProfileDao() {
        return (ProfileDao) profileDao.getValue();
    }

    @Override
    public NotificationDao getNotificationDao() {
        return (NotificationDao) notificationDao.getValue();
    }

    @Override
    public ChannelDao getChannelDao() {
        return (ChannelDao) channelDao.getValue();
    }

    @Override
    public FeedDao getFeedDao() {
        return (FeedDao) feedDao.getValue();
    }

    @Override
    public SurveyDao getSurveyDao() {
        return (SurveyDao) surveyDao.getValue();
    }

    @Override
    public FontDao getFontDao() {
        return (FontDao) fontDao.getValue();
    }

    @Override
    public AppDao getAppDao() {
        return (AppDao) appDao.getValue();
    }

    @Override
    public PurchaseDao getPurchaseDao() {
        return (PurchaseDao) purchaseDao.getValue();
    }

    @Override
    public WidgetDao getWidgetDao() {
        return (WidgetDao) widgetDao.getValue();
    }

    @Override
    public ProcessorHost getProcessorHost() {
        return (ProcessorHost) processorHost.getValue();
    }

    @Override
    public ShortcutDao getShortcutDao() {
        return (ShortcutDao) shortcutDao.getValue();
    }

    @Override
    public OcDao getOcDao() {
        return (OcDao) ocDao.getValue();
    }
}
