/*
 * Gson adapter that keeps JSON numbers as their literal text. Reading wraps the token text in a
 * NumericString. Writing emits a Number's toString unquoted, and null as JSON null.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class NumberTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString returns the literal text of a number token without parsing it, so digits and
        // precision are kept as written.
        return new NumericString(jsonReader.nextString());
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.nullValue();
        } else {
            // jsonValue writes the text raw. Whatever toString returns goes into the output
            // without quoting or checking.
            jsonWriter.jsonValue(number.toString());
        }
    }
}
