/*
 * A view over a window of another immutable list: index i maps to the parent's index startIndex +
 * i, checked against length. Nested subList calls fold their offsets into the parent instead of
 * stacking views. startIndex and endIndex report the window's position in the parent's shared
 * backing array.
 */
package unnamed;

public final class ImmutableSubList extends ImmutableListBase {
   public final ImmutableListBase array;
   public final transient int startIndex;
   public final transient int length;

   @Override
   public final Object[] internalArray() {
      return this.array.internalArray();
   }

   @Override
   public final ImmutableListBase subList(int fromIndex, int toIndex) {
      RangeChecks.checkRange(fromIndex, toIndex, this.length);
      int start = this.startIndex;
      // Example: a view with start 3 and length 5 turns subList(1, 4) into the parent's subList(4,
      // 7).
      return this.array.subList(fromIndex + start, toIndex + start);
   }

   @Override
   public final Object get(int index) {
      RangeChecks.checkElementIndex(index, this.length);
      int position = index + this.startIndex;
      return this.array.get(position);
   }

   @Override
   public final int startIndex() {
      // Offsets add up: a parent starting at 2 with this view starting at 3 gives 5.
      return this.array.startIndex() + this.startIndex;
   }

   @Override
   public final int endIndex() {
      return this.array.startIndex() + this.startIndex + this.length;
   }

   public ImmutableSubList(ImmutableListBase array, int startIndex, int length) {
      super();
      this.array = array;
      this.startIndex = startIndex;
      this.length = length;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
