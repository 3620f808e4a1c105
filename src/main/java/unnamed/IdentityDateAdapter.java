/*
 * Date adapter whose copy step returns the same instance, so both holders share one mutable Date.
 */
package unnamed;

import java.util.Date;

public final class IdentityDateAdapter extends BaseDateAdapter {
   public IdentityDateAdapter(Class type) {
      super(type);
   }

   @Override
   public final Date copyDate(Date date) {
      return date;
   }
}
