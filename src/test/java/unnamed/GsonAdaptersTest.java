/*
 * Calls Gson TypeAdapter subclasses directly through fromJson and toJson on JSON text, and
 * registers one date adapter's factory into a Gson instance. The tests cover JSON null in both
 * directions, and for URIs also the string "null". They also check which Gson exception type each
 * adapter raises on bad input.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;
import java.net.URI;
import java.text.DateFormat;
import java.util.Date;

import org.junit.Test;

public class GsonAdaptersTest {
    @Test
    public void numberAndBigDecimalRoundTripWithNull() throws Exception {
        TypeAdapter numbers = new NumberTypeAdapter();
        Number number = (Number) numbers.fromJson("12.50");
        assertEquals(12, number.intValue());
        // The number keeps its textual form, so "12.50" writes back with its trailing zero, while
        // intValue truncates to 12.
        assertEquals("12.50", numbers.toJson(number));
        assertNull(numbers.fromJson("null"));
        assertEquals("null", numbers.toJson(null));

        TypeAdapter decimals = new BigDecimalTypeAdapter();
        // BigDecimal.equals compares scale, so reading "0.10" must keep two decimal places to
        // equal new BigDecimal("0.10").
        assertEquals(new BigDecimal("0.10"), decimals.fromJson("\"0.10\""));
        assertEquals("3.14", decimals.toJson(new BigDecimal("3.14")));
        assertNull(decimals.fromJson("null"));
        JsonSyntaxException bad = assertThrows(JsonSyntaxException.class, () -> decimals.fromJson("\"abc\""));
        // The message names the rejected text and the JSON path, here the root $.
        assertEquals("Failed parsing 'abc' as BigDecimal; at path $", bad.getMessage());
    }

    @Test
    public void uriReadsAndWritesAsciiAndNull() throws Exception {
        TypeAdapter uris = new UriTypeAdapter();
        assertEquals(new URI("https://a.example/x?q=1"), uris.fromJson("\"https://a.example/x?q=1\""));
        // A JSON string holding "null" reads as a null URI, the same as a JSON null.
        assertNull(uris.fromJson("\"null\""));
        assertNull(uris.fromJson("null"));
        // Writing uses the ASCII form of the URI: é becomes its UTF-8 bytes percent-encoded as
        // %C3%A9.
        assertEquals("\"http://a.example/%C3%A9\"", uris.toJson(new URI("http://a.example/é")));
        assertEquals("null", uris.toJson(null));
        // A space is illegal in a URI, and this adapter reports the failure as JsonIOException,
        // not JsonSyntaxException.
        assertThrows(JsonIOException.class, () -> uris.fromJson("\"a b\""));
    }

    @Test
    public void dateAdapterRoundTripsTheSameInstant() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new IdentityDateAdapter(Date.class).createAdapterFactory(DateFormat.LONG, DateFormat.LONG))
                .create();
        Date date = new Date(1700000000000L);
        String json = gson.toJson(date);
        // Date.equals compares millisecond values, so text written in the LONG date and time
        // styles must read back to exactly 1700000000000.
        assertEquals(date, gson.fromJson(json, Date.class));
        assertNull(gson.fromJson("null", Date.class));
        assertEquals("null", gson.toJson(null, Date.class));
    }
}
