package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public abstract class ThemeAttrs {
   public static final int[] attrs = {16842948, 16842993, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968780, 2130968855, 2130968877, 2130968890};

   public static int resolveAttributeOr(Context context, int attrId, int fallback) {
      TypedValue typedValue = new TypedValue();
      Resources.Theme theme = context.getTheme();
      theme.resolveAttribute(attrId, typedValue, true);
      // Returns the attribute id itself, not the resolved resource id, when the theme resolves it.
      return typedValue.resourceId != 0 ? attrId : fallback;
   }
}
