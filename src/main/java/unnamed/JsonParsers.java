package unnamed;

import org.json.JSONObject;

public abstract class JsonParsers {
   /**
    * Returns null without an id. A missing name or label becomes empty, state offline, frame idle,
    * and needsYou 0.
    */
   public static AgentInfo parseAgent(JSONObject o) {
      String id = ActionJsonParser.optString("id", o);
      if (id == null) {
          return null;
      }

      String name = ActionJsonParser.optString("name", o);

      String state = ActionJsonParser.optString("state", o);

      String label = ActionJsonParser.optString("label", o);

      String frame = ActionJsonParser.optString("frame", o);

      return new AgentInfo(
          id,
          (name != null) ? name : "",
          (state != null) ? state : "offline",
          (label != null) ? label : "",
          (frame != null) ? frame : "idle",
          o.optInt("needsYou"),
          ActionJsonParser.optString("task", o));
   }

      /**
       * Returns null unless kind is approval or question and both id and pcId are present.
       */
      public static ApprovalRequest parseApproval(JSONObject o) {
         String k = ActionJsonParser.optString("kind", o);
         k = ((k != null) && (k.equals("approval") || k.equals("question"))) ? k : null;
         if (k == null) {
             return null;
         }

         String id = ActionJsonParser.optString("id", o);
         if (id == null) {
             return null;
         }

         String pcId = ActionJsonParser.optString("pcId", o);
         if (pcId == null) {
             return null;
         }

         String pc = ActionJsonParser.optString("pc", o);
         String sid = ActionJsonParser.optString("sid", o);
         String title = ActionJsonParser.optString("title", o);
         String summary = ActionJsonParser.optString("summary", o);
         // A missing at reads as 0.
         long at = o.optLong("at");
         String tool = ActionJsonParser.optString("tool", o);
         String agent = ActionJsonParser.optString("agent", o);
         boolean canReply = o.optBoolean("canReply", false);
         String risk = ActionJsonParser.optString("risk", o);
         // Only the value high is kept for risk; anything else becomes null.
         risk = ((risk != null) && risk.equals("high")) ? risk : null;
         boolean plan = o.optBoolean("plan", false);

         // Missing strings become empty, and the summary is cut to 300 characters.
         return new ApprovalRequest(
             k,
             id,
             pcId,
             (pc != null) ? pc : "",
             (sid != null) ? sid : "",
             (title != null) ? title : "",
             TextHelpers.take(300, (summary != null) ? summary : ""),
             at,
             tool,
             agent,
             canReply,
             risk,
             plan
         );
      }
}
