// Stand-in for ML Kit's internal protobuf field tag (Play services, not served).
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class zzfe {
    public final int tag;

    public zzfe(int tag) {
        this.tag = tag;
    }

    public Class annotationType() {
        return zzfe.class;
    }
}
