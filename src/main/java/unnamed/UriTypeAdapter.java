/*
 * Gson adapter that turns a JSON string into a java.net.URI and a URI into its ASCII string form.
 * Both a JSON null and the literal string "null" read as a null URI.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Type adapter for URIs.
 */
public class UriTypeAdapter extends TypeAdapter {
  @Override
  public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }

    try {
      String uri = reader.nextString();
      // The string "null" is treated like a JSON null instead of being parsed as a relative URI.
      if (uri.equals("null")) {
        return null;
      }

      // Input such as "a b" fails to parse because of the space, and the error surfaces as the
      // JsonIOException thrown below.
      return new URI(uri);
    } catch (URISyntaxException e) {
      // A malformed URI is rethrown unchecked as JsonIOException.
      throw new JsonIOException(e);
    }
  }

  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    URI uri = (URI) value;
    // toASCIIString escapes any non-ASCII characters, and a null URI is written as a JSON null.
    writer.value(uri == null ? null : uri.toASCIIString());
  }
}
