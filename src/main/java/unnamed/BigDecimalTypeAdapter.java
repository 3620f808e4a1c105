package unnamed;

import java.io.IOException;
import java.math.BigDecimal;

public class BigDecimalTypeAdapter extends bd2 {
    @Override
    public final Object b(hz0 jsonReader) {
        // A JSON null is consumed and returns null instead of being parsed.
        if (jsonReader.F() == iz0.NULL) {
            jsonReader.B();
            return null;
        } else {
            String str = jsonReader.D();
            try {
                return BigDecimalParsing.parse(str);
            } catch (NumberFormatException e) {
                // Reports the raw text and the reader path of the bad value.
                throw new InvalidJsonException("Failed parsing '" + str + "' as BigDecimal; at path " + jsonReader.q(), e);
            }
        }
    }

    @Override
    public final void c(pz0 jsonWriter, Object obj) throws IOException {
        jsonWriter.y((BigDecimal) obj);
    }
}
