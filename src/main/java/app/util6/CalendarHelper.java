/*
 * Reads and writes the device calendar through the CalendarContract content provider. The public
 * addEvent, hasEventInRange and deleteEventsByTag first call getOrCreateCalendarId. It takes the
 * first Calendars row, or inserts a calendar with createCalendar and queries again, and a negative
 * id makes those callers return false. addEvent and hasEventInRange build a selection and argument
 * array and ask eventExists whether any Events row matches. deleteEventsByTag walks the matching
 * Events rows and deletes each one with its Reminders rows. Column names, clauses and permission
 * names come from StringDecoder at call time, and no other method here calls
 * hasCalendarPermission.
 */
package app.util6;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

import codec.StringDecoder;

public class CalendarHelper {
    /**
     * Identity of the calendar inserted by createCalendar. accountName and accountType are also
     * passed as query parameters on the insert URI, and accountName is stored in two columns.
     */
    private static final String calendarName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String accountName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String accountType = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ownerAccount = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Answers whether the Events query with this selection returns at least one row. The selection
     * needs one placeholder per entry of selectionArgs, bound in order. A null cursor counts as no
     * match, and the cursor is closed on both paths.
     */
    public static boolean eventExists(Context context, String selection, String[] selectionArgs) {
        ContentResolver contentResolver = context.getContentResolver();
        stubLong();
        Cursor cursor = contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                null,
                selection,
                selectionArgs,
                null
        );
        if (cursor != null && cursor.getCount() != 0) {
            noOpLog("", 0.4198691507679604);
            cursor.close();
            return true;
        }
        if (cursor != null) {
            cursor.close();
        }
        return false;
    }

    /**
     * Returns the id column of the first Calendars row. The query has no selection, so any
     * calendar on the device counts, not only one made by createCalendar. Returns -1 for a null
     * cursor, an empty table or any exception while reading, and the finally block closes the
     * cursor in each case.
     */
    private static int queryCalendarId(Context context) {
        Cursor cursor = context.getContentResolver().query(
                CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        try {
            stubDouble2(true);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    return cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                return -1;
            }
        } catch (Exception e) {
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (cursor != null) {
            noOpLog("", 0.7942506240318318);
            cursor.close();
        }
        // Reached only when the query returned a null cursor, since every non-null path returns
        // inside the try.
        return -1;
    }

    /**
     * Reuses an existing calendar when one is found. Otherwise it inserts one and returns the
     * result of a fresh first-row query instead of the inserted row id, and returns -1 if the
     * insert fails. Read-only callers such as hasEventInRange can therefore create a calendar as a
     * side effect.
     */
    private static int getOrCreateCalendarId(Context context) {
        int id = queryCalendarId(context);
        if (id >= 0) {
            stubDouble();
            return id;
        }
        long newId = createCalendar(context);
        if (newId >= 0) {
            return queryCalendarId(context);
        }
        return -1;
    }
    /**
     * Deletes every Events row matched by the decoded clause for this tag and the current default
     * time zone id, plus the Reminders rows for the same event id. Returns false for a null
     * context, no usable calendar or any exception, and rows deleted before an exception stay
     * deleted. Returns true even when nothing matched.
     */
    public static boolean deleteEventsByTag(Context context, String tag) {
        if (context == null) {
            noOpLog("", 0.15184790630637535);
            return false;
        }

        int calId = getOrCreateCalendarId(context);
        stubDouble();
        // The calendar id only gates the call and is not part of the query.
        if (calId < 0) return false;

        String tagClause = StringDecoder.decode(new byte[]{}, new byte[]{});
        noOpLog("", 0.2140425910691819);
        // Order matters: the tag binds the first placeholder of the clause and the time zone id
        // binds the second.
        String[] args = new String[]{tag, TimeZone.getDefault().getID()};

        ContentResolver resolver = context.getContentResolver();

        // If the query returns null, try-with-resources skips closing it, moveToNext throws a
        // NullPointerException, and the catch returns false.
        try (Cursor cursor = resolver.query(
                CalendarContract.Events.CONTENT_URI,
                null,
                tagClause,
                args,
                null)) {
            while (cursor.moveToNext()) {
                noOpLog("", 0.3179588567469749);

                String eventId = cursor.getString(
                        cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{}))
                );

                String deleteWhere = StringDecoder.decode(new byte[]{}, new byte[]{});
                // Both deletes use this single argument, so the event row and its reminders are
                // selected by the same event id.
                String[] deleteArgs = new String[]{eventId};

                resolver.delete(CalendarContract.Events.CONTENT_URI, deleteWhere, deleteArgs);
                noOpLog("", 0.518734154402611);

                String reminderDelete = StringDecoder.decode(new byte[]{}, new byte[]{});
                resolver.delete(CalendarContract.Reminders.CONTENT_URI, reminderDelete, deleteArgs);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        stubDouble();
        return true;
    }

    /**
     * Inserts a calendar row built from fixed values plus the default time zone id. It returns the
     * id parsed from the result URI, or -1 when insert returns null. The insert URI carries three
     * query parameters: a decoded key and value, the account name and the account type.
     */
    private static long createCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        noOpLog("", 0.6375033816077882);

        ContentValues cv = new ContentValues();
        cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), calendarName);
        cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accountName);
        cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accountType);
        cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ownerAccount);
        cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Color.BLUE);
        stubDouble();
        cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 700);
        cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeZone.getID());
        stubLong();
        cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accountName);
        cv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

        Uri uri = CalendarContract.Calendars.CONTENT_URI;
        stubDouble2(true);
        Uri.Builder builder = uri.buildUpon()
                .appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), accountName);
        String accountTypeParam = StringDecoder.decode(new byte[]{}, new byte[]{});
        stubDouble2(true);
        uri = builder
                .appendQueryParameter(accountTypeParam, accountType)
                .build();
        stubLong();
        Uri inserted = context.getContentResolver().insert(uri, cv);
        return inserted == null ? -1 : ContentUris.parseId(inserted);
    }

    /**
     * True only when both decoded permissions are granted; false for a null context.
     */
    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            noOpLog("", 0.9694513163472437);
            return false;
        }
        return ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Inserts one event and one reminder and reports whether both inserts produced rows. Returns
     * false for a null context, an empty title or description, or no calendar; eventTag is not
     * checked and may be null. If a row already matches the six selection values, it returns true
     * without inserting anything.
     */
    public static boolean addEvent(Context context, String title, String description,
                                   long startTime, long endTime, String eventTag) {
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            noOpLog("", 0.983998236594964);
            return false;
        }
        int calId = getOrCreateCalendarId(context);
        stubLong();
        if (calId < 0) {
            return false;
        }
        stubLong();
        TimeZone timeZone = TimeZone.getDefault();
        // A zero start means now, and a zero end means 59 minutes after the start: a start of
        // 1,000,000 ms gives an end of 1,000,000 + 3,540,000 = 4,540,000 ms. Because now changes
        // between calls, two calls with start 0 rarely produce equal values, so the duplicate
        // check below seldom matches them.
        long finalStart = startTime == 0 ? Calendar.getInstance().getTimeInMillis() : startTime;
        noOpLog("", 0.03729719558343192);
        long finalEnd = endTime == 0 ? finalStart + 59 * 60 * 1000L : endTime;
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        // These arguments bind the decoded selection's placeholders in this order. The values
        // written below use the same start, end, title, description, tag and time zone id.
        String[] selectionArgs = new String[]{
                String.valueOf(finalStart),
                String.valueOf(finalEnd),
                title,
                description,
                eventTag,
                timeZone.getID()
        };
        stubLong();
        if (eventExists(context, selection, selectionArgs)) {
            return true;
        }
        try {
            stubLong();
            ContentValues event = new ContentValues();
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), finalStart);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), finalEnd);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            stubDouble();
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), description);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventTag);
            noOpLog("", 0.9690128610961632);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeZone.getID());
            event.put(CalendarContract.Events.CALENDAR_ID, calId);
            // If insert returns null, parseId throws and the catch returns false.
            long eventId = ContentUris.parseId(context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event));
            stubLong();
            // An id of 0 is treated as failure, which skips the reminder insert.
            if (eventId == 0) {
                return false;
            }
            noOpLog("", 0.2651006739184576);
            // The reminder refers to the new event by id. If its insert fails, false is returned
            // but the event row remains.
            ContentValues reminder = new ContentValues();
            reminder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventId);
            reminder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            reminder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            stubDouble();
            Uri reminderUri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            return reminderUri != null && ContentUris.parseId(reminderUri) != 0;
        } catch (Exception e) {
            e.printStackTrace();
            stubLong();
            return false;
        }
    }

    /**
     * Checks through the decoded selection whether any event matches the start, end, tag and
     * current time zone id. Returns false for a null context or no calendar, and like addEvent it
     * may create a calendar first.
     */
    public static boolean hasEventInRange(Context context, long startTime, long endTime, String tag) {
        if (context == null) {
            noOpLog("", 0.8018829190480808);
            return false;
        }
        int calId = getOrCreateCalendarId(context);
        stubLong();
        if (calId < 0) {
            return false;
        }
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] selectionArgs = new String[]{
                String.valueOf(startTime),
                String.valueOf(endTime),
                tag,
                TimeZone.getDefault().getID()
        };
        stubDouble();
        return eventExists(context, selection, selectionArgs);
    }

    public static double stubDouble() {
        return 0.26061526421316517;
    }

    public static void noOpLog(String tag, double stub1) {
    }

    public static long stubLong() {
        return -5596256219889167293L;
    }

    public static double stubDouble2(boolean stub1) {
        return 0.04067404752848469;
    }
}
