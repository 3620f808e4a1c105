/*
 * Checks toString output in protobuf text format. Sample is a hand-built lite message with the
 * accessor shapes the printer looks for. The first test prints its fields by name in alphabetical
 * order, with nested messages indented. The second parses raw bytes into ProtoEnvelope, whose
 * unknown fields print by field number, and rejects truncated input.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.InvalidProtocolBufferException;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class TextFormatTest {
    /** A message as protobuf-lite generates them: getters, setters and has-methods. */
    public static final class Sample extends LiteMessage {
        /**
         * Only argument 6 to dynamicMethod returns this shared instance; every other argument
         * returns null.
         */
        static final Sample DEFAULT_INSTANCE = new Sample();
        String name = "";
        int count;
        boolean flag;
        ByteSequence data = ByteSequence.EMPTY;
        Sample child;
        List<Integer> ids = Arrays.asList();

        @Override
        public Object dynamicMethod(int method) {
            return method == 6 ? DEFAULT_INSTANCE : null;
        }

        public String getName() { return name; }
        public void setName(String v) { name = v; }
        public int getCount() { return count; }
        public void setCount(int v) { count = v; }
        public boolean getFlag() { return flag; }
        /**
         * Because hasFlag always returns true, flag: false is printed for both the parent and the
         * child even at its default.
         */
        public boolean hasFlag() { return true; }
        public void setFlag(boolean v) { flag = v; }
        public ByteSequence getData() { return data; }
        public void setData(ByteSequence v) { data = v; }
        /**
         * An unset child reads as DEFAULT_INSTANCE rather than null.
         */
        public Sample getChild() { return child == null ? DEFAULT_INSTANCE : child; }
        public void setChild(Sample v) { child = v; }
        public List<Integer> getIdsList() { return ids; }
        /**
         * This pair reads and writes the same name field as getName, yet the expected output
         * prints name once.
         */
        public String getNameBytes() { return name; }
        public void setNameBytes(String v) { name = v; }
    }

    @Test
    public void printsMessageAsTextFormat() {
        Sample child = new Sample();
        child.count = 7;
        Sample message = new Sample();
        message.name = "a\"b\n\u00e9";
        message.data = new ByteSequence(new byte[] {0, 'x', (byte) 0xff});
        message.child = child;
        message.ids = Arrays.asList(3, 4);
        String text = message.toString();
        // Fields print alphabetically, and the child omits its empty name, bytes and list. String
        // and bytes values escape quotes and newlines and print other bytes in octal: é becomes
        // \303\251, and bytes 0 and 0xff become \000 and \377.
        assertEquals("child {\n  count: 7\n  flag: false\n}\ndata: \"\\000x\\377\"\nflag: false\nids: 3\nids: 4\n"
                + "name: \"a\\\"b\\n\\303\\251\"", text.substring(text.indexOf('\n') + 1));
        // The first line is a header with the class name. The text after @ is not compared.
        assertEquals("# " + Sample.class.getName() + "@", text.substring(0, text.indexOf('@') + 1));
    }

    @Test
    public void parsedFieldsPrintByNumber() throws Exception {
        // Field 1 varint 150, field 2 "hi", field 3 fixed32 1: none known to the schema.
        byte[] bytes = {0x08, (byte) 0x96, 0x01, 0x12, 2, 'h', 'i', 0x1d, 1, 0, 0, 0};
        // The first line is the header, so the comparison starts at its newline. Varint bytes 0x96
        // 0x01 give 0x16 + (1 << 7) = 22 + 128 = 150.
        String text = ProtoEnvelope.parseFrom(bytes).toString();
        assertEquals("\n1: 150\n2: \"hi\"\n3: 1", text.substring(text.indexOf('\n')));
        // The tag for field 1 with no value after it is a truncated message and must be rejected.
        assertThrows(InvalidProtocolBufferException.class, () -> ProtoEnvelope.parseFrom(new byte[] {0x08}));
    }
}
