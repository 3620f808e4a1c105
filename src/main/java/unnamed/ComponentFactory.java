package unnamed;

public interface ComponentFactory {
    Object create(CreationContext context, Object first, Object second);
}
