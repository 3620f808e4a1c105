package unnamed;

import com.google.protobuf.ByteString;
import java.util.Iterator;

/**
 * One iterator covers four byte containers. The constructor picks the kind, 0 to 3. Size is fixed
 * at construction, so later length changes are not seen.
 */
public final class ByteIterator implements Iterator {
	public final int kind;
	public final Object collection;
	public int cursor;
	public final int size;

	public ByteIterator(ByteSequence sequence) {
		this.kind = 0;
		this.collection = sequence;
		this.cursor = 0;
		this.size = sequence.size();
	}

	public ByteIterator(ImmutableBytes immutableBytes) {
		this.kind = 1;
		this.collection = immutableBytes;
		this.cursor = 0;
		this.size = immutableBytes.length();
	}

	public ByteIterator(ByteData data) {
		this.kind = 2;
		this.collection = data;
		this.cursor = 0;
		this.size = data.length();
	}

	public ByteIterator(ByteString byteString) {
		this.kind = 3;
		this.collection = byteString;
		this.cursor = 0;
		this.size = byteString.size();
	}

	@Override
	public final boolean hasNext() {
		switch (kind) {
			case 0:
				if (this.cursor < this.size) {
					return true;
				}
				return false;
			case 1:
				if (this.cursor < this.size) {
					return true;
				}
				return false;
			case 2:
				if (this.cursor < this.size) {
					return true;
				}
				return false;
			default:
				if (this.cursor < this.size) {
					return true;
				}
				return false;
		}
	}

	@Override
	public final Object next() {
		switch (kind) {
			case 0:
				int i = this.cursor;
				if (i < this.size) {
					this.cursor = i + 1;
					return ((ByteSequence) this.collection).byteAt(i);
				} else {
					Logger2.noSuchElement();
					return null;
				}
			case 1:
				int i2 = this.cursor;
				if (i2 < this.size) {
					this.cursor = i2 + 1;
					return ((ImmutableBytes) this.collection).byteAt(i2);
				} else {
					Logger2.noSuchElement();
					return null;
				}
			case 2:
				int i3 = this.cursor;
				if (i3 < this.size) {
					this.cursor = i3 + 1;
					return ((ByteData) this.collection).byteAt(i3);
				} else {
					Logger2.noSuchElement();
					return null;
				}
			default:
				int i4 = this.cursor;
				if (i4 < this.size) {
					this.cursor = i4 + 1;
					// This container yields a primitive byte, which is boxed here.
					return Byte.valueOf(((ByteString) this.collection).byteAt(i4));
				} else {
					Logger2.noSuchElement();
					return null;
				}
		}
	}

	@Override
	public final void remove() {
		switch (kind) {
			case 0:
				throw new UnsupportedOperationException();
			case 1:
				throw new UnsupportedOperationException();
			case 2:
				throw new UnsupportedOperationException();
			default:
				throw new UnsupportedOperationException();
		}
	}
}
