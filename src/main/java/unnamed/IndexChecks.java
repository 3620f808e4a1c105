/*
 * Range checks that call Failures.fail with a message naming the index and size. checkToIndex
 * tests only the upper bound, so toIndex equal to size passes.
 */
package unnamed;

public abstract class IndexChecks {

   public static final void checkElementIndex(int index, int size) {
      if (index < 0 || index >= size) {
         Failures.fail("index: ", index, ", size: ", size);
      }
   }

   public static final void checkToIndex(int toIndex, int size) {
      if (toIndex > size) {
         Failures.fail("toIndex (", toIndex, ") is greater than size (", size, ").");
      }

   }
}
