/*
 * Groups the usage record types as nested classes of a holder that cannot be built. Each record is
 * a mutable set of public fields with a $serializer singleton that hands the record's class to
 * ModelSerializer. Callers therefore reach a serializer as, for example,
 * Launch.$serializer.INSTANCE rather than constructing one.
 */
package dralalio.launcher.backend.analytics.usage.model;

import app.core.ModelSerializer;

/**
 * The entries of a usage report, each with the serializer of its fields.
 */
public final class UsageReport {
    /**
     * Private and empty, so the holder is never instantiated and only its nested types are used.
     */
    private UsageReport() {
    }

    /** A feed item that was shown. */
    public static final class FeedEntry {
        public String id;
        public long timestamp;

        public static final class $serializer extends ModelSerializer {
            /**
             * Created once when the nested class loads. The private constructor below keeps it the
             * only instance.
             */
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super(FeedEntry.class);
            }
        }
    }

    /** An app launched from the home screen. */
    public static final class Launch {
        public String packageName;
        public long timestamp;

        public static final class $serializer extends ModelSerializer {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super(Launch.class);
            }
        }
    }

    /** A notification that was opened. */
    public static final class Notification {
        public String packageName;
        public long timestamp;

        public static final class $serializer extends ModelSerializer {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super(Notification.class);
            }
        }
    }

    /** A screen of the launcher that was opened. */
    public static final class Activity {
        public String name;
        public long timestamp;

        public static final class $serializer extends ModelSerializer {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super(Activity.class);
            }
        }
    }

    /** An answer given to a survey question. */
    public static final class SurveyResponse {
        /**
         * Unlike the other records, this one carries no timestamp, only the survey id and the
         * answer as strings.
         */
        public String surveyId;
        public String answer;

        public static final class $serializer extends ModelSerializer {
            public static final $serializer INSTANCE = new $serializer();

            private $serializer() {
                super(SurveyResponse.class);
            }
        }
    }
}
