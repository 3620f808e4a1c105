package unnamed;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.util.Date;

/**
 * Gson's date type: the adapters it creates read a Date and hand it to copyDate for the target type.
 */
public abstract class BaseDateAdapter extends DefaultDateTypeAdapter.DateType {
    public BaseDateAdapter(Class type) {
        super(type);
    }

    public abstract Date copyDate(Date date);

    @Override
    protected final Date deserialize(Date date) {
        return copyDate(date);
    }
}
