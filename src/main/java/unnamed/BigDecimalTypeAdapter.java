/*
 * A Gson adapter that reads a JSON value into a BigDecimal and writes one back. A JSON null is
 * consumed and read as null. Any other token is taken with nextString, so both quoted and bare
 * numbers reach the parser. A parse failure becomes a JsonSyntaxException that names the text and
 * the path of the value just read.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.NumberLimits;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public class BigDecimalTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        } else {
            String str = jsonReader.nextString();
            try {
                return NumberLimits.parseBigDecimal(str);
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException("Failed parsing '" + str + "' as BigDecimal; at path " + jsonReader.getPreviousPath(), e);
            }
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // The cast needs a BigDecimal or null; any other type fails here with ClassCastException.
        jsonWriter.value((BigDecimal) obj);
    }
}
