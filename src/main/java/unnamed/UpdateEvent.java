package unnamed;

/** One update handed to an UpdateObserver. */
public class UpdateEvent {
}
