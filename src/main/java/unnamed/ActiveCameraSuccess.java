/*
 * Wraps an ActiveCamera as the successful CameraLookupResult. Equality compares the wrapped camera
 * by reference, so two results are equal only when they hold the same instance, and hashing that
 * camera keeps equal results' hashes equal.
 */
package unnamed;

public final class ActiveCameraSuccess implements CameraLookupResult {
    public final ActiveCamera activeCamera;

    public ActiveCameraSuccess(ActiveCamera activeCamera) {
        this.activeCamera = activeCamera;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveCameraSuccess)) {
            return false;
        }
        return this.activeCamera == ((ActiveCameraSuccess) obj).activeCamera;
    }

    public int hashCode() {
        return this.activeCamera.hashCode();
    }

    public String toString() {
        return "Success(activeCamera=" + this.activeCamera + ')';
    }
}
