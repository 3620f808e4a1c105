package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Locale;

public final class LocaleManager {
   public final Context context;
   public final LocaleHost host;

   public LocaleManager(Context context, LocaleHost host) {
      // Construction installs this manager's listener on the host.
      ConfigListener listener = new ConfigListener(28, this);
      this.context = context;
      this.host = host;
      host.listener = listener;
   }

   /**
    * Underscores count as hyphens. For example, zh_Hant_TW gives language zh, script Hant and
    * region TW. A region part outside 2 to 3 characters is ignored. Locale.Builder throws
    * IllformedLocaleException for malformed parts.
    */
   public static Locale parseLocale(String tag) {
      Locale.Builder builder = new Locale.Builder();
      String[] parts = tag.replace('_', '-').split("-");
      builder.setLanguage(parts[0]);
      int count = parts.length;
      int regionIndex = 1;
      // A four-letter second part is a script subtag
      if (count > 1 && parts[1].length() == 4) {
         builder.setScript(parts[1]);
         regionIndex = 2;
      }
      if (parts.length > regionIndex && parts[regionIndex].length() >= 2 && parts[regionIndex].length() <= 3) {
         builder.setRegion(parts[regionIndex]);
      }
      return builder.build();
   }

   /**
    * Returns null only for an empty list. When no device locale matches, it falls back to the
    * first supported locale.
    */
   public final Locale findBestLocale(ArrayList supported) {
      if (supported.isEmpty()) {
         return null;
      }
      int currentAPI = Build.VERSION.SDK_INT;
      Context context = this.context;
      if (currentAPI >= 26) {
         // For each device locale, adds the full tag, then the bare language, then a language
         // wildcard, in falling order of preference.
         ArrayList<Locale.LanguageRange> ranges = new ArrayList<>();
         LocaleList deviceLocales = context.getResources().getConfiguration().getLocales();
         int count = deviceLocales.size();
         for (int i = 0; i < count; i++) {
            Locale deviceLocale = deviceLocales.get(i);
            String tag = deviceLocale.getLanguage();
            if (!deviceLocale.getScript().isEmpty()) {
               tag = Logger3.startBuilder(tag, "-").append(deviceLocale.getScript()).toString();
            }
            if (!deviceLocale.getCountry().isEmpty()) {
               tag = Logger3.startBuilder(tag, "-").append(deviceLocale.getCountry()).toString();
            }
            ranges.add(new Locale.LanguageRange(tag));
            tag = deviceLocale.getLanguage();
            ranges.add(new Locale.LanguageRange(tag));
            tag = deviceLocale.getLanguage() + "-*";
            ranges.add(new Locale.LanguageRange(tag));
         }
         Locale result = Locale.lookup(ranges, supported);
         if (result != null) {
            return result;
         }
      } else {
         LocaleList localeList = context.getResources().getConfiguration().getLocales();
         for (int i = 0; i < localeList.size(); i++) {
            Locale deviceLocale = localeList.get(i);
            // For each device locale it tries an exact match, then the language against a full
            // tag, then the language alone.
            for (Object loopItem : supported) {
               if (deviceLocale.equals(loopItem)) {
                  return (Locale) loopItem;
               }
            }
            for (Object loopItem : supported) {
               if (deviceLocale.getLanguage().equals(((Locale) loopItem).toLanguageTag())) {
                  return (Locale) loopItem;
               }
            }
            for (Object loopItem : supported) {
               if (deviceLocale.getLanguage().equals(((Locale) loopItem).getLanguage())) {
                  return (Locale) loopItem;
               }
            }
         }
      }
      return (Locale) supported.get(0);
   }

   public final void applyConfiguration(Configuration newConfig) {
      ArrayList locales = new ArrayList<>();
      LocaleList localeList = newConfig.getLocales();
      int count = localeList.size();

      for (int i = 0; i < count; ++i) {
         locales.add(localeList.get(i));
      }

      // Flattened as language, country, script, variant per locale
      ArrayList parts = new ArrayList<>();
      int size = locales.size();
      for (int i = 0; i < size; ++i) {
         Locale locale = (Locale) locales.get(i);
         locale.getLanguage();
         locale.getCountry();
         locale.getVariant();
         parts.add(locale.getLanguage());
         parts.add(locale.getCountry());
         parts.add(locale.getScript());
         parts.add(locale.getVariant());
      }

      ((MethodInvoker) this.host.channel).invoke("setLocale", parts, null);
   }
}
