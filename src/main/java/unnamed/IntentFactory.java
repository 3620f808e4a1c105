/*
 * Checks arguments and builds IntentSpec values for four Android actions: set an alarm, insert a
 * calendar event, view a web link, and set a timer. The alarm, event and timer factories pass each
 * failed check to Validator.reject with the field's name and then return null. The link factory
 * logs the reason from urlRejectionReason and returns null. Extras keep insertion order in a
 * LinkedHashMap. Optional text extras are added only when non-empty, and endTime only when it is
 * given.
 */
package unnamed;

import android.content.Intent;
import android.provider.AlarmClock;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

/**
 * Builds intent specs for alarms, calendar events, links and timers. Every factory refuses a bad
 * input with IllegalArgumentException.
 */
public abstract class IntentFactory {
  public static final Set<String> SUPPORTED_ACTIONS =
      ArrayUtils.setOf(new String[] {"add_event", "set_alarm", "set_timer", "open_link"});

  /**
   * Accepts an hour of 0..23, a minute of 0..59 and a label of at most 200 characters. When days
   * is non-null, it must hold one to seven distinct day numbers from 1 to 7.
   */
  public static IntentSpec createAlarm(int h, int m, String label, ArrayList<Integer> days) {
    if (h < 0 || h >= 24) {
      Validator.reject("hour");
      return null;
    }
    if (m < 0 || m >= 60) {
      Validator.reject("minute");
      return null;
    }
    if (label != null && label.length() > 200) {
      Validator.reject("label");
      return null;
    }
    if (days != null) {
      if (days.isEmpty() || days.size() > 7) {
        Validator.reject("days");
        return null;
      }
      for (int day : days) {
        if (day < 1 || day >= 8) {
          Validator.reject("days");
          return null;
        }
      }
      // A duplicate shows up as a shorter distinct copy: [2, 2] keeps one entry against two and is
      // refused.
      if (DistinctHelper.distinctCopy(days).size() != days.size()) {
        Validator.reject("days");
        return null;
      }
    }
    LinkedHashMap<String, Object> extras =
        MapFactory.fromExtras(
            new Interval[] {
              new Interval("android.intent.extra.alarm.HOUR", h),
              new Interval("android.intent.extra.alarm.MINUTES", m),
              new Interval("android.intent.extra.alarm.SKIP_UI", Boolean.FALSE)
            });
    if (label != null && label.length() != 0) {
      extras.put("android.intent.extra.alarm.MESSAGE", label);
    }
    if (days != null) {
      ArrayList<Integer> androidDays = new ArrayList<Integer>(Iterables.collectionSizeOrDefault(days));
      // Example: [1, 6, 7] becomes [2, 7, 1], since Calendar.SUNDAY is 1 and Calendar.SATURDAY is
      // 7.
      for (int d : days) {
        // Days come as Monday = 1 .. Sunday = 7; Calendar starts the week on Sunday.
        int mapped = (d == 7) ? Calendar.SUNDAY : d + 1;
        androidDays.add(mapped);
      }
      extras.put("android.intent.extra.alarm.DAYS", new ArrayList<Integer>(androidDays));
    }
    return new IntentSpec(AlarmClock.ACTION_SET_ALARM, null, extras, null, 10);
  }

  /**
   * Refuses a title that StringUtils.isEmpty flags or that is longer than 200 characters. Location
   * may have up to 200 characters and description up to 1000.
   */
  public static IntentSpec createCalendarEvent(
      String title, long begin, Long end, String loc, String desc) {
    if (StringUtils.isEmpty(title) || title.length() > 200) {
      Validator.reject("title");
      return null;
    }
    // An end equal to begin is refused too, so a given end must come strictly later.
    if (end != null && end <= begin) {
      Validator.reject("end");
      return null;
    }
    if (loc != null && loc.length() > 200) {
      Validator.reject("location");
      return null;
    }
    if (desc != null && desc.length() > 1000) {
      Validator.reject("notes");
      return null;
    }
    LinkedHashMap<String, Object> extras =
        MapFactory.fromExtras(
            new Interval[] {new Interval("title", title), new Interval("beginTime", begin)});
    if (end != null) {
      extras.put("endTime", end);
    }
    if (loc != null && loc.length() != 0) {
      extras.put("eventLocation", loc);
    }
    if (desc != null && desc.length() != 0) {
      extras.put("description", desc);
    }
    return new IntentSpec("android.intent.action.INSERT", "content://com.android.calendar/events",
        extras, null, 8);
  }

  public static IntentSpec createUrlIntent(String url) {
    String reason = urlRejectionReason(url);
    if (reason != null) {
      Logger2.log("url: " + reason);
      return null;
    }
    return new IntentSpec(Intent.ACTION_VIEW, url, null,
        Collections.singleton(Intent.CATEGORY_BROWSABLE), 4);
  }

  /**
   * Returns null for an acceptable link, otherwise the reason from the first check that fails. The
   * checks run in this order: length over 2048, text that differs from its trimmed form, any
   * whitespace or control character, a scheme other than http or https, an empty host part, and an
   * @ in the host part.
   */
  private static String urlRejectionReason(String url) {
    if (url.length() > 2048) {
      return "too long";
    }
    if (!url.equals(StringUtils.trim(url).toString())) {
      return "whitespace";
    }
    for (int i = 0; i < url.length(); i++) {
      char c = url.charAt(i);
      if (Character.isWhitespace(c) || c < 0x20 || c == 0x7f) {
        return "whitespace";
      }
    }
    // The lowercase copy is used only to match the scheme; rest is cut from the original string,
    // so the path and query keep their case.
    String lower = url.toLowerCase(Locale.ROOT);
    String rest;
    if (StringPrefixes.startsWith(lower, "https://", false)) {
      rest = url.substring("https://".length());
    } else if (StringPrefixes.startsWith(lower, "http://", false)) {
      rest = url.substring("http://".length());
    } else {
      return "scheme";
    }
    String authority = rest;
    for (int i = 0; i < authority.length(); i++) {
      char c = authority.charAt(i);
      if (c == '/' || c == '?' || c == '#') {
        authority = authority.substring(0, i);
        break;
      }
    }
    if (authority.length() == 0) {
      return "no host";
    }
    if (authority.indexOf('@', 0) >= 0) {
      return "credentials";
    }
    return null;
  }

  public static IntentSpec createTimer(int seconds, String label) {
    // Allows 1 to 86400 seconds, which is at most one full day.
    if (seconds < 1 || seconds >= 86401) {
      Validator.reject("seconds");
      return null;
    }
    if (label != null && label.length() > 200) {
      Validator.reject("label");
      return null;
    }
    LinkedHashMap<String, Object> extras = MapFactory.fromExtras(
        new Interval[] {
          new Interval("android.intent.extra.alarm.LENGTH", seconds),
          new Interval("android.intent.extra.alarm.SKIP_UI", Boolean.FALSE)
        });
    if (label != null && label.length() != 0) {
      extras.put("android.intent.extra.alarm.MESSAGE", label);
    }
    return new IntentSpec(AlarmClock.ACTION_SET_TIMER, null, extras, null, 10);
  }
}
