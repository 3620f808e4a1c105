package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class NodeDescriptions {
   public static String sanitizeText(String input) {
      String sanitized;
      if (input != null) {
         Pattern ctrlPattern = Pattern.compile("[\\u0000-\\u001f\\u007f\"]");
         String withoutCtrl = ctrlPattern.matcher(input).replaceAll(" ");
         Pattern wsPattern = Pattern.compile("\\s+");
         String collapsed = wsPattern.matcher(withoutCtrl).replaceAll(" ");
         sanitized = TextHelpers.trim(collapsed).toString();
      } else {
         sanitized = null;
      }

      return sanitized != null && sanitized.length() != 0
         ? (sanitized.length() > 120
            ? TextHelpers.take(120, sanitized).concat("\u2026")
            : sanitized)
         : null;
   }

   public static boolean containsPassword(AccessibilityNode root) {
      if (root == null) return false;

      Integer startDepth = 0;
      NodeDeque stack =
         new NodeDeque(ListFactory.listOf(
            new Interval(root, startDepth)
         ));

      int MAX_DEPTH = 60;

      while (!stack.isEmpty()) {
         Interval node = (Interval) stack.removeLast();

         AccessibilityNode snode = (AccessibilityNode) node.first;
         int depth = ((Number) node.second).intValue();

         if (snode.password && snode.visible) {
            return true;
         }

         if (depth < MAX_DEPTH) {
            for (AccessibilityNode child : (List<AccessibilityNode>) snode.children) {
               Integer childDepth = depth + 1;
               stack.addLast(new Interval(child, childDepth));
            }
         }
      }

      return false;
   }

   public static boolean isMeaningful(AccessibilityNode snode) {
      return snode.visible
            && !snode.bounds.isEmpty()
            && (snode.clickable
               || snode.editable
               || snode.scrollable
               || snode.checked != null
               || sanitizeText(snode.text) != null
               || sanitizeText(snode.contentDescription) != null);
   }

   public static final void findNodeAt(int x, int y, NodeHolder holder, AccessibilityNode snode, int depth) {
      if (snode.visible && snode.bounds.contains(x, y)) {
         if (isMeaningful(snode)) {
            holder.value = snode;
         }

         if (depth < 60) {
            Iterator iterator = snode.children.iterator();

            while (iterator.hasNext()) {
               AccessibilityNode child = (AccessibilityNode) iterator.next();
               int childDepth = depth + 1;
               findNodeAt(x, y, holder, child, childDepth);
            }
         }
      }
   }

   public static final void appendNodes(BooleanFlag truncated, BooleanFlag hadPassword, ArrayList nodesOut, StringBuilder builder, AccessibilityNode snode, int depth) {
      if (!truncated.value) {
         boolean password = snode.password;
         Boolean checked = snode.checked;
         if (password && snode.visible) {
            hadPassword.value = true;
         }

         if (isMeaningful(snode)) {
            if (nodesOut.size() >= 300) {
               truncated.value = true;
               return;
            }

            StringBuilder line = new StringBuilder();
            line.append('n');
            line.append(nodesOut.size() + 1);
            line.append(' ');
            line.append(roleOf(snode.className));

            // Password fields never expose their text
            String label;
            if (password) {
               label = "\u2022\u2022\u2022";
            } else {
               label = sanitizeText(snode.text);
               if (label == null) {
                  label = sanitizeText(snode.contentDescription);
               }
            }

            if (label != null) {
               line.append(" \"");
               line.append(label);
               line.append('"');
            }

            Bounds bounds = snode.bounds;
            line.append(" [");
            line.append(bounds.left);
            line.append(',');
            line.append(bounds.top);
            line.append(',');
            line.append(bounds.right);
            line.append(',');
            line.append(bounds.bottom);
            line.append(']');

            ListBuilder flags = ListFactory.createListBuilder();
            if (snode.clickable) {
               flags.add("click");
            }

            if (snode.editable) {
               flags.add("edit");
            }

            if (password) {
               flags.add("password");
            }

            if (snode.scrollable) {
               flags.add("scroll");
            }

            if (snode.focused) {
               flags.add("focused");
            }

            if (Equality.equal(checked, Boolean.TRUE)) {
               flags.add("checked");
            }

            if (Equality.equal(checked, Boolean.FALSE)) {
               flags.add("unchecked");
            }

            if (!snode.enabled) {
               flags.add("disabled");
            }

            ListBuilder builtFlags = ListFactory.build(flags);
            if (!builtFlags.isEmpty()) {
               line.append(' ');
               line.append(
                  IterableHelpers.joinToString(
                     builtFlags, " ", null, null, null, 62
                  )
               );
            }

            int currentLength = builder.length();
            boolean fitted;
            if (currentLength + line.length() + 1 > 20000) {
               fitted = false;
            } else {
               builder.append(line);
               builder.append('\n');
               fitted = true;
            }

            boolean appended = fitted;
            if (!appended) {
               truncated.value = true;
               return;
            }

            nodesOut.add(snode);
         }

         if (depth < 60) {
            Iterator iterator = snode.children.iterator();

            while (iterator.hasNext()) {
               AccessibilityNode child = (AccessibilityNode) iterator.next();
               appendNodes(truncated, hadPassword, nodesOut, builder, child, depth + 1);
            }
         }
      }
   }

   public static String roleOf(String cls) {
      String simple = cls;
      if (cls != null) {
         String lastSegment = TextHelpers.substringAfterLast(cls, '.', cls);
         if (TextHelpers.isBlank(lastSegment)) {
            lastSegment = null;
         }

         simple = lastSegment;
         if (lastSegment != null) {
            if (TextHelpers.contains(lastSegment, "EditText")) {
               return "field";
            }

            if (TextHelpers.contains(lastSegment, "Button")) {
               return "button";
            }

            if (TextHelpers.contains(lastSegment, "CheckBox")) {
               return "checkbox";
            }

            if (TextHelpers.contains(lastSegment, "Switch")) {
               return "switch";
            }

            if (TextHelpers.contains(lastSegment, "Image")) {
               return "image";
            }

            if (TextHelpers.contains(lastSegment, "TextView")) {
               return "text";
            }

            if (TextHelpers.contains(lastSegment, "RecyclerView")
               || TextHelpers.contains(lastSegment, "ListView")
               || TextHelpers.contains(lastSegment, "ScrollView")) {
               return "list";
            }

            String lower = lastSegment.toLowerCase(Locale.ROOT);
            simple = TextHelpers.take(24, lower);
         } else {
            simple = null;
         }
      }

      if (simple != null) {
         String role = simple;
         if (role != null) {
            return role;
         }
      }

      return "view";
   }

   public static Map toAttributes(AccessibilityNode snode) {
      if (snode == null) return null;

      String className = snode.className;

      if (snode.password) {
         return MapFactory.fromExtras(
            new Interval[] {
               new Interval("role", roleOf(className)),
               new Interval("password", "true")
            }
         );
      }

      String label = sanitizeText(snode.text);
      if (label == null) {
         label = sanitizeText(snode.contentDescription);
      }
      AnswerResult b = MapFactory.newBuilder();
      b.put("role", roleOf(className));

      if (label != null) {
         b.put("label", label);
      }

      return b.build();
   }
}
