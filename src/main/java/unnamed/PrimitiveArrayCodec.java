/*
 * Turns a primitive array into a serialized collection and back, leaving element handling to
 * abstract methods. serialize asks collectionSize for the length, opens a collection of that size
 * with descriptor b, lets writeContent write the elements and closes it. deserialize starts a
 * builder from an empty array and feeds it each decoded element through readElement.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveArrayDescriptor;

/**
 * Serializer of a primitive array: writes it as a collection of its elements and reads the
 * elements back into a growing builder. The subclass supplies the per-element steps.
 */
public abstract class PrimitiveArrayCodec implements KSerializer {
    /**
     * Built from the element serializer's descriptor; serialize and deserialize both hand it to
     * the encoder and decoder.
     */
    public final SerialDescriptor b;

    public PrimitiveArrayCodec(KSerializer elementSerializer) {
        this.b = new PrimitiveArrayDescriptor(elementSerializer.getDescriptor());
    }

    /** The array's length. */
    public abstract int collectionSize(Object array);

    /** Reads the element at index into the builder. */
    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

    /** A builder holding the array's elements. */
    public abstract Object toBuilder(Object array);

    /** An empty array. */
    public abstract Object empty();

    /** Writes the first size elements of the array. */
    public abstract void writeContent(CompositeEncoder encoder, Object array, int size);

    @Override
    public final SerialDescriptor getDescriptor() {
        return b;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        int size = collectionSize(value);
        CompositeEncoder out = encoder.beginCollection(b, size);
        writeContent(out, value, size);
        out.endStructure(b);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object builder = toBuilder(empty());
        CompositeDecoder in = decoder.beginStructure(b);
        // Formats that know the count decode sequentially: a size of 3 reads indices 0, 1 and 2 in
        // order, with no index lookups.
        if (in.decodeSequentially()) {
            int size = in.decodeCollectionSize(b);
            for (int i = 0; i < size; i++) {
                readElement(in, i, builder);
            }
        } else {
            // Otherwise the decoder names each element's index until it returns DECODE_DONE.
            for (int i = in.decodeElementIndex(b); i != CompositeDecoder.DECODE_DONE; i = in.decodeElementIndex(b)) {
                readElement(in, i, builder);
            }
        }
        // Ending the structure lets the decoder consume the collection's end before the result is
        // built.
        in.endStructure(b);
        // BooleanArrayCodec is the only subclass, so its builder is the one to finish.
        return ((BooleanBuilder) builder).build();
    }
}
