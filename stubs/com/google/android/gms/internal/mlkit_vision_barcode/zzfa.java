// Stand-in for ML Kit's internal builder of a protobuf field tag (Play services, not served).
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class zzfa {
    private int tag;

    public zzfa zza(int tag) {
        this.tag = tag;
        return this;
    }

    public zzfe zzb() {
        return new zzfe(tag);
    }
}
