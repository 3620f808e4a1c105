package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public abstract class ThemeAttrs {
   public static int resolveAttributeOr(Context context, int attrId, int fallback) {
      TypedValue typedValue = new TypedValue();
      Resources.Theme theme = context.getTheme();
      theme.resolveAttribute(attrId, typedValue, true);
      // Returns the attribute id itself, not the resolved resource id, when the theme resolves it.
      return typedValue.resourceId != 0 ? attrId : fallback;
   }
}
