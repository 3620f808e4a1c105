package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for the Firebase transport's SQLite event store: its events table and dropped-event counts. */
public class SQLiteEventStore {
    public final SQLiteDatabase database;

    public SQLiteEventStore(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDb() {
        return database;
    }

    /** The ids as an SQL list, such as (1, 2, 3). */
    public static String toIdList(Iterable ids) {
        StringBuilder builder = new StringBuilder("(");
        for (Object id : ids) {
            if (builder.length() > 1) {
                builder.append(", ");
            }
            builder.append(((Number) id).longValue());
        }
        return builder.append(')').toString();
    }

    /** Adds count events of the log source to those dropped for the reason. */
    public void recordLogEventDropped(long count, LogEventDroppedReason reason, String logSource) {
        database.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                new Object[] {logSource, reason.ordinal(), count});
    }
}
