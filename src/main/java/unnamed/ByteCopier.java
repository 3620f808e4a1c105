package unnamed;

public interface ByteCopier {
    byte[] copyBytes(byte[] bytes, int offset, int length);
}
