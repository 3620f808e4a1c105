package unnamed;

public interface x42 extends fy0 {
}
