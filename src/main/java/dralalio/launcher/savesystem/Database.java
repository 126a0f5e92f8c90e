/*
 * Declares the abstract database type that extends BaseDatabase and exposes fourteen abstract
 * getters, one per data interface. A concrete subclass must implement every one of them, and
 * callers reach each data-access object through these getters.
 */
package dralalio.launcher.savesystem;

import core.BaseDatabase;
import core.ActivityDao;
import core.AppDao;
import core.ChannelDao;
import core.CustomIconDao;
import core.FeedDao;
import core.FontDao;
import core.NotificationDao;
import core.OcDao;
import app.core.ProcessorHost;
import core.ProfileDao;
import core.PurchaseDao;
import core.ShortcutDao;
import core.SurveyDao;
import core.WidgetDao;

public abstract class Database extends BaseDatabase {

    public abstract AppDao getAppDao();
    public abstract WidgetDao getWidgetDao();
    public abstract ProfileDao getProfileDao();
    public abstract OcDao getOcDao();
    /**
     * ProcessorHost is imported from app.core, unlike the other thirteen accessor types, which
     * come from core.
     */
    public abstract ProcessorHost getProcessorHost();
    public abstract ShortcutDao getShortcutDao();
    public abstract FeedDao getFeedDao();
    public abstract NotificationDao getNotificationDao();
    public abstract ChannelDao getChannelDao();
    public abstract ActivityDao getActivityDao();
    public abstract SurveyDao getSurveyDao();
    public abstract PurchaseDao getPurchaseDao();
    public abstract CustomIconDao getCustomIconDao();
    public abstract FontDao getFontDao();
}
