package unnamed;

public final class ImmutableSubList2 extends ir2 {
    public final ir2 parent;
    public final transient int offset;
    public final transient int size;

    public ImmutableSubList2(ir2 immutableList, int i, int i2) {
        super();
        this.parent = immutableList;
        this.offset = i;
        this.size = i2;
    }

    @Override
    public final Object[] b() {
        return this.parent.b();
    }

    @Override
    public final int c() {
        return this.parent.c() + this.offset;
    }

    @Override
    public final int d() {
        return this.parent.c() + this.offset + this.size;
    }

    @Override
    public final boolean e() {
        return true;
    }

    @Override
    public final ir2 subList(int i, int i2) {
        x24.b(i, i2, this.size);
        int i3 = this.offset;
        return this.parent.subList(i + i3, i2 + i3);
    }

    @Override
    public final Object get(int i) {
        x24.a(i, this.size);
        return this.parent.get(i + this.offset);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
