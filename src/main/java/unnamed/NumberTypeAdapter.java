package unnamed;

import java.io.IOException;

public class NumberTypeAdapter extends bd2 {
    @Override // unnamed.bd2
    public final Object b(hz0 jsonReader) {
        if (jsonReader.F() == iz0.NULL) {
            jsonReader.B();
            return null;
        }
        return jsonReader.y();
    }

    @Override // unnamed.bd2
    public final void c(pz0 jsonWriter, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.n();
        } else {
            jsonWriter.z(number.toString());
        }
    }
}
