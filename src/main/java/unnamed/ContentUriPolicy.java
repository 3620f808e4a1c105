package unnamed;

public class ContentUriPolicy {
}
