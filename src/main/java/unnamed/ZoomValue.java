/*
 * Holds a zoom ratio with its minimum and maximum as a value; cachedValue is left out of equality,
 * hashing and the text form.
 */
package unnamed;

public final class ZoomValue {
    public Float cachedValue;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float zoomRatio;

    public ZoomValue(float zoomRatio, float minZoomRatio, float maxZoomRatio) {
        this.zoomRatio = zoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.maxZoomRatio = maxZoomRatio;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZoomValue)) {
            return false;
        }
        ZoomValue zoomValue = (ZoomValue) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==, and
        // Float.hashCode matches that behaviour.
        return Float.compare(getZoomRatio(), zoomValue.getZoomRatio()) == 0 && Float.compare(this.minZoomRatio, zoomValue.minZoomRatio) == 0 && Float.compare(this.maxZoomRatio, zoomValue.maxZoomRatio) == 0;
    }

    public final float getZoomRatio() {
        return this.zoomRatio;
    }

    public int hashCode() {
        // The hash is ((zoom * 31) + min) * 31 + max over the floats' hash codes, in the same
        // order that equals checks them.
        return (((Float.hashCode(getZoomRatio()) * 31) + Float.hashCode(this.minZoomRatio)) * 31) + Float.hashCode(this.maxZoomRatio);
    }

    public String toString() {
        return "ZoomValue(zoomRatio=" + getZoomRatio() + ", minZoomRatio=" + this.minZoomRatio + ", maxZoomRatio=" + this.maxZoomRatio + ")";
    }
}
