package unnamed;

public final class Choice {
   public final String sound;
   public final boolean vibrate;

   public Choice(String sound, boolean vibrate) {
      this.sound = sound;
      this.vibrate = vibrate;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof Choice)) {
         return false;
      } else {
         Choice o = (Choice) obj;
         // Equal only when both sound and vibrate match.
         if (!Equality.equal(this.sound, o.sound)) {
            return false;
         } else {
            return this.vibrate == o.vibrate;
         }
      }
   }

   @Override
   public final int hashCode() {
      String soundValue = this.sound;
      // The sound hash (0 when null) times 31, plus the vibrate hash, keeping it consistent with
      // equals.
      return ((soundValue == null ? 0 : soundValue.hashCode()) * 31) + Boolean.hashCode(this.vibrate);
   }

   @Override
   public final String toString() {
      return "Choice(sound=" + this.sound + ", vibrate=" + this.vibrate + ")";
   }
}
