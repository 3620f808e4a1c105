/*
 * Renders a protobuf-lite style message as indented text-format lines by reflection. appendMessage
 * scans the message class's declared methods for setters, has-methods and getters, then walks the
 * getters in name order and passes each printable field to appendField. appendField flattens lists
 * and maps into repeated entries, converts camel-case names to snake_case, quotes and escapes
 * strings and byte sequences, and recurses into nested messages two spaces deeper. Extensions and
 * unknown fields follow the regular fields, and every field starts on a new line, so output begins
 * with a newline.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Serialize messages using text proto format.
 */
public abstract class MessageLiteToString {

	/**
	 * Each list element and each map entry is emitted under the same name, so a repeated field
	 * with three items yields three lines and map entries become nested key/value blocks.
	 */
	public static void appendField(StringBuilder sb, int indent, String name, Object value) {
		if (value instanceof List) {
			List<?> list = (List<?>) value;
			Iterator<?> it = list.iterator();
			while (it.hasNext()) {
				Object entry = it.next();
				appendField(sb, indent, name, entry);
			}
			return;
		} else if (value instanceof Map) {
			Map<?, ?> map = (Map<?, ?>) value;
			Set<?> entries = map.entrySet();
			Iterator<?> it = entries.iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry) it.next();
				appendField(sb, indent, name, entry);
			}
			return;
		}
		sb.append('\n');
		appendIndent(indent, sb);
		// Lower-cases the first character and puts an underscore before each later upper-case one,
		// so fooBarId becomes foo_bar_id; labels such as [5] pass through unchanged.
		if (!name.isEmpty()) {
			StringBuilder sb2 = new StringBuilder();
			sb2.append(Character.toLowerCase(name.charAt(0)));
			int i = 1;
			while (true) {
				int length = name.length();
				if (i >= length) {
					break;
				}
				char codePoint = name.charAt(i);
				if (Character.isUpperCase(codePoint)) {
					sb2.append("_");
				}
				sb2.append(Character.toLowerCase(codePoint));
				i++;
			}
			name = sb2.toString();
		}
		sb.append(name);
		if (value instanceof String) {
			sb.append(": \"");
			String string = (String) value;
			// Strings are encoded as UTF-8 and escaped just like byte sequences.
			sb.append(TextEscaper.escapeBytes(new ByteSequence(string.getBytes(StandardCharsets.UTF_8))));
			sb.append('\"');
			return;
		} else if (value instanceof ByteSequence) {
			sb.append(": \"");
			sb.append(TextEscaper.escapeBytes((ByteSequence) value));
			sb.append('\"');
			return;
		} else if (value instanceof LiteMessage) {
			sb.append(" {");
			appendMessage((LiteMessage) value, sb, indent + 2);
			sb.append("\n");
			appendIndent(indent, sb);
			sb.append("}");
			return;
		} else if (value instanceof Map.Entry) {
			int indent2 = indent + 2;
			sb.append(" {");
			appendField(sb, indent2, "key", ((Map.Entry) value).getKey());
			appendField(sb, indent2, "value", ((Map.Entry) value).getValue());
			sb.append("\n");
			appendIndent(indent, sb);
			sb.append("}");
			return;
		} else {
			// Any other value, such as a number, boolean or enum, is printed with its toString.
			sb.append(": ");
			sb.append(value);
			return;
		}
	}

	/**
	 * Appends spaces in chunks of at most 80 from SPACES, so 170 becomes 80 + 80 + 10; zero or
	 * negative indent appends nothing.
	 */
	public static void appendIndent(int indent, StringBuilder sb) {
		int i = indent;
		while (true) {
			if (i <= 0) {
				return;
			}
			int numSpaces = Math.min(80, i);
			char[] data = SPACES;
			sb.append(data, 0, numSpaces);
			i -= numSpaces;
		}
	}

	public static void appendMessage(LiteMessage message, StringBuilder sb, int indent) {
		Set<String> setters = new HashSet<String>();
		HashMap<String, Method> hasMethods = new HashMap<>();
		// The TreeMap keeps getters sorted by name, which fixes the order of fields in the output.
		TreeMap<String, Method> getters = new TreeMap<>();

		// Only methods declared on the message's own class are seen, not inherited ones.
		Method[] methods = message.getClass().getDeclaredMethods();
		int length = methods.length;
		int i = 0;
		while (true) {
			if (i >= length) {
				break;
			}
			Method method = methods[i];
			if (!Modifier.isStatic(method.getModifiers())) {
				int length2 = method.getName().length();
				if (length2 >= 3) {
					if (method.getName().startsWith("set")) {
						setters.add(method.getName());
					} else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
						if (method.getName().startsWith("has")) {
							hasMethods.put(method.getName(), method);
						} else if (method.getName().startsWith("get")) {
							getters.put(method.getName(), method);
						}
					}
				}
			}
			i++;
		}
		Set<Map.Entry<String, Method>> entries = getters.entrySet();
		Iterator<Map.Entry<String, Method>> it = entries.iterator();
		while (it.hasNext()) {
			Map.Entry<String, Method> entry = it.next();
			String key = entry.getKey();
			String name = key.substring(3);
			// getXxxList returning List prints as repeated field xxx; OrBuilderList getters and a
			// bare getList are excluded.
			if (name.endsWith("List") && !name.endsWith("OrBuilderList")) {
				if (!name.equals("List")) {
					Method candidate1 = entry.getValue();
					if (candidate1 != null && candidate1.getReturnType().equals(List.class)) {
						int indentation = indent;
						StringBuilder stringBuilder = sb;
						appendField(stringBuilder, indentation, name.substring(0, name.length() - 4), LiteMessage.invokeOrDie(candidate1, message));
						continue;
					}
				}
			}
			// A public, non-deprecated getXxxMap returning Map prints as map field xxx.
			if (name.endsWith("Map") && !name.equals("Map")) {
				Method candidate2 = entry.getValue();
				if (candidate2 != null && candidate2.getReturnType().equals(Map.class) && !candidate2.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(candidate2.getModifiers())) {
					int indentation2 = indent;
					StringBuilder sb2 = sb;
					appendField(sb2, indentation2, name.substring(0, name.length() - 3), LiteMessage.invokeOrDie(candidate2, message));
					continue;
				}
			}
			// Other getters count as fields only with a matching setter, and getNameBytes is
			// dropped whenever getName exists, so a string field isn't printed twice.
			if (setters.contains("set" + name)
				&& (!name.endsWith("Bytes")
					|| !getters.containsKey("get".concat(name.substring(0, name.length() - 5))))) {
				Method getter = entry.getValue();
				Method hasMethod = hasMethods.get("has" + name);
				if (getter != null) {
					Object value = LiteMessage.invokeOrDie(getter, message);
					if (hasMethod == null) {
						// Without a has-method, fields holding their default value are skipped
						if (value instanceof Boolean) {
							if (!((Boolean) value).booleanValue()) {
								continue;
							}
						} else if (value instanceof Integer) {
							if (((Integer) value).intValue() == 0) {
								continue;
							}
						} else if (value instanceof Float) {
							// Raw-bit checks treat only +0.0 as the default, so -0.0 is still
							// printed.
							if (Float.floatToRawIntBits(((Float) value).floatValue()) == 0) {
								continue;
							}
						} else if (value instanceof Double) {
							if (Double.doubleToRawLongBits(((Double) value).doubleValue()) == 0L) {
								continue;
							}
						} else if (value instanceof String) {
							if (value.equals("")) {
								continue;
							}
						} else if (value instanceof ByteSequence) {
							if (value.equals(ByteSequence.EMPTY)) {
								continue;
							}
						} else if (value instanceof MessageBase) {
							// A nested message is skipped when it is the very instance that
							// dynamicMethod(6) returns.
							if (value == ((LiteMessage) value).dynamicMethod(6)) {
								continue;
							}
						} else if (value instanceof Enum) {
							if (((Enum) value).ordinal() == 0) {
								continue;
							}
						}
					} else if (!((Boolean) LiteMessage.invokeOrDie(hasMethod, message)).booleanValue()) {
						// With a has-method, presence alone decides, so a field set to its default
						// value is still printed.
						continue;
					}
					int indentation3 = indent;
					StringBuilder sb3 = sb;
					Object obj = value;
					appendField(sb3, indentation3, name, obj);
				}
			}
		}
		if (message instanceof ExtendableMessage) {
			Iterator it2 = ((ExtendableMessage) message).extensions.entryIterator();
			while (true) {
				if (!it2.hasNext()) {
					break;
				}
				Map.Entry next = (Map.Entry) it2.next();
				int indentation4 = indent;
				StringBuilder stringBuilder2 = sb;
				// Extensions are labelled with their integer key in brackets, so key 100 becomes
				// [100].
				String fieldName = ProtoHelper.concatWithInt((Integer) next.getKey(), "[", "]");
				Object obj2 = next.getValue();
				appendField(stringBuilder2, indentation4, fieldName, obj2);
			}
		}
		UnknownFields unknownFields = message.zzc;
		if (unknownFields != null) {
			int i3 = 0;
			while (true) {
				int i4 = unknownFields.count;
				if (i3 >= i4) {
					break;
				}
				// Unknown fields are labelled by field number, the tag shifted right by 3 to drop
				// the wire type; tag 82 gives 10.
				appendField(sb, indent, String.valueOf(unknownFields.tags[i3] >>> 3), unknownFields.values[i3]);
				i3++;
			}
		}
	}

	/**
	 * Eighty spaces that appendIndent copies from, so indenting needs no new allocation.
	 */
	public static final char[] SPACES;

	static {
		char[] cArr = new char[80];
		SPACES = cArr;
		Arrays.fill(cArr, ' ');
	}
}
