/*
 * Immutable holder for the eleven overlay texts, with field-by-field equality, a 31-based hash and
 * a readable toString. equals and hashCode call methods on every field, so all constructor
 * arguments must be non-null for them to work.
 */
package unnamed;

public final class OverlayLabels {
   public final String askHeader;
   public final String allow;
   public final String allowTask;
   public final String cancel;
   public final String countdown;
   public final String pausedBody;
   public final String pausedPill;
   public final String pausedTitle;
   public final String pill;
   public final String resume;
   public final String stop;

   /**
    * The parameter order differs from the field declaration order, and callers pass values
    * positionally, so this order is the one that matters when adding a label.
    */
   public OverlayLabels(String pill, String pausedPill, String stop, String allow, String allowTask, String cancel, String askHeader, String countdown, String pausedTitle, String pausedBody, String resume) {
      this.pill = pill;
      this.pausedPill = pausedPill;
      this.stop = stop;
      this.allow = allow;
      this.allowTask = allowTask;
      this.cancel = cancel;
      this.askHeader = askHeader;
      this.countdown = countdown;
      this.pausedTitle = pausedTitle;
      this.pausedBody = pausedBody;
      this.resume = resume;
   }

   public boolean equals(Object obj) {
      // Identical references skip every comparison and return true.
      if(this != obj) {
         if(obj instanceof OverlayLabels) {
            OverlayLabels other = (OverlayLabels)obj;
            // Any single differing text makes the two objects unequal, and the comparisons stop at
            // the first difference.
            if(!this.pill.equals(other.pill) || !this.pausedPill.equals(other.pausedPill) || !this.stop.equals(other.stop) || !this.allow.equals(other.allow) || !this.allowTask.equals(other.allowTask) || !this.cancel.equals(other.cancel) || !this.askHeader.equals(other.askHeader) || !this.countdown.equals(other.countdown) || !this.pausedTitle.equals(other.pausedTitle) || !this.pausedBody.equals(other.pausedBody) || !this.resume.equals(other.resume)) {
               return false;
            }
         } else {
            // An object of any other type, or null, is never equal.
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Polynomial hash in constructor order: h = (...((pill·31 + pausedPill)·31 + stop)...)·31 +
      // resume, with int overflow wrapping silently. It uses the same fields as equals, so equal
      // objects hash alike.
      return (((((((((this.pill.hashCode() * 31 + this.pausedPill.hashCode()) * 31 + this.stop.hashCode()) * 31 + this.allow.hashCode()) * 31 + this.allowTask.hashCode()) * 31 + this.cancel.hashCode()) * 31 + this.askHeader.hashCode()) * 31 + this.countdown.hashCode()) * 31 + this.pausedTitle.hashCode()) * 31 + this.pausedBody.hashCode()) * 31 + this.resume.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The prefix is Labels and not the class name, so output looks like Labels(pill=..., ...,
      // resume=...).
      builder.append("Labels(pill=");
      builder.append(this.pill);
      builder.append(", pausedPill=");
      builder.append(this.pausedPill);
      builder.append(", stop=");
      builder.append(this.stop);
      builder.append(", allow=");
      builder.append(this.allow);
      builder.append(", allowTask=");
      builder.append(this.allowTask);
      builder.append(", cancel=");
      builder.append(this.cancel);
      builder.append(", askHeader=");
      builder.append(this.askHeader);
      builder.append(", countdown=");
      builder.append(this.countdown);
      builder.append(", pausedTitle=");
      builder.append(this.pausedTitle);
      builder.append(", pausedBody=");
      builder.append(this.pausedBody);
      builder.append(", resume=");
      builder.append(this.resume);
      builder.append(')');
      return builder.toString();
   }
}
