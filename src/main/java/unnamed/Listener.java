package unnamed;

public class Listener {
}
