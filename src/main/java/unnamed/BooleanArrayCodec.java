/*
 * Encodes and decodes boolean arrays for kotlinx.serialization through the PrimitiveArrayCodec
 * hooks. Encoding writes the first i values as boolean elements, each indexed by its position.
 * Decoding starts either from the zero-length array from empty or from an existing array wrapped
 * by toBuilder, then appends one decoded value per readElement call. The builder's b field is the
 * write position shared by all those calls.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;

public final class BooleanArrayCodec extends PrimitiveArrayCodec {
    /**
     * Shared instance built over the library's boolean element serializer.
     */
    public static final BooleanArrayCodec INSTANCE = new BooleanArrayCodec(BooleanSerializer.INSTANCE);

    public BooleanArrayCodec(KSerializer serializerFactory) {
        super(serializerFactory);
    }

    @Override // unnamed.PrimitiveArrayCodec
    public final int collectionSize(Object obj) {
        boolean[] array = (boolean[]) obj;
        // getClass() only forces a NullPointerException on a null array before length is read; the
        // same calls below serve the same purpose.
        array.getClass();
        return array.length;
    }

    @Override // unnamed.PrimitiveArrayCodec
    public final void readElement(CompositeDecoder reader, int i, Object obj) {
        BooleanBuilder booleanBuilder = (BooleanBuilder) obj;
        booleanBuilder.getClass();
        this.b.getClass();
        boolean y = reader.decodeBooleanElement(this.b, i);
        BuilderUtils.c(booleanBuilder);
        boolean[] zArr = booleanBuilder.a;
        // The value is stored at index b and b is then incremented, so b counts the filled slots;
        // e.g. with b = 3 the value lands in slot 3 and b becomes 4. BuilderUtils.c runs on the
        // builder before its array is read.
        int i2 = booleanBuilder.b;
        booleanBuilder.b = i2 + 1;
        zArr[i2] = y;
    }

    @Override // unnamed.PrimitiveArrayCodec
    public final Object toBuilder(Object obj) {
        boolean[] array = (boolean[]) obj;
        array.getClass();
        BooleanBuilder booleanBuilder = new BooleanBuilder();
        booleanBuilder.a = array;
        // The position starts at the full length, so later readElement calls append after the
        // existing values.
        booleanBuilder.b = array.length;
        booleanBuilder.b(10);
        return booleanBuilder;
    }

    @Override // unnamed.PrimitiveArrayCodec
    public final Object empty() {
        return new boolean[0];
    }

    @Override // unnamed.PrimitiveArrayCodec
    public final void writeContent(CompositeEncoder writer, Object obj, int i) {
        boolean[] array = (boolean[]) obj;
        writer.getClass();
        array.getClass();
        // i must not exceed array.length; with {true, false, true} and i = 2, only indices 0 and 1
        // are written.
        for (int i2 = 0; i2 < i; i2++) {
            boolean z = array[i2];
            SerialDescriptor descriptor = this.b;
            descriptor.getClass();
            writer.encodeBooleanElement(descriptor, i2, z);
        }
    }
}
