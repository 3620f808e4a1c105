package unnamed;

/** An opened camera: its id, the executor its work runs on, and whether it was closed. */
public final class CameraHandle {
    public final String cameraId;
    public final CameraDispatcher dispatcher;
    public boolean closed;

    public CameraHandle(String cameraId, CameraDispatcher dispatcher) {
        this.cameraId = cameraId;
        this.dispatcher = dispatcher;
    }

    public synchronized void close() {
        closed = true;
    }
}
