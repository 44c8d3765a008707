package unnamed;

/**
 * Codec for boolean[] values. Reading appends into a BooleanBuilder, and writing walks the plain
 * array.
 */
public final class BooleanArrayCodec extends a11 {
    public static final BooleanArrayCodec INSTANCE = new BooleanArrayCodec(DefaultSerializers.a);

    public BooleanArrayCodec(SerializerFactory serializerFactory) {
        super(serializerFactory);
    }

    @Override // unnamed.a11
    public final int g(Object obj) {
        boolean[] array = (boolean[]) obj;
        // getClass() here only forces a NullPointerException when the array is null.
        array.getClass();
        return array.length;
    }

    @Override // unnamed.a11
    public final void j(rs1 reader, int i, Object obj) {
        BooleanBuilder booleanBuilder = (BooleanBuilder) obj;
        booleanBuilder.getClass();
        this.b.getClass();
        boolean y = reader.y();
        BuilderUtils.c(booleanBuilder);
        boolean[] zArr = booleanBuilder.a;
        int i2 = booleanBuilder.b;
        // Writes at slot b and then advances b, so b always counts the filled slots.
        booleanBuilder.b = i2 + 1;
        zArr[i2] = y;
    }

    @Override // unnamed.a11
    public final Object k(Object obj) {
        boolean[] array = (boolean[]) obj;
        array.getClass();
        BooleanBuilder booleanBuilder = new BooleanBuilder();
        booleanBuilder.a = array;
        booleanBuilder.b = array.length;
        booleanBuilder.b(10);
        return booleanBuilder;
    }

    @Override // unnamed.a11
    public final Object m() {
        return new boolean[0];
    }

    @Override // unnamed.a11
    public final void n(m61 writer, Object obj, int i) {
        boolean[] array = (boolean[]) obj;
        writer.getClass();
        array.getClass();
        // Only the first i elements are written, each one preceded by its index.
        for (int i2 = 0; i2 < i; i2++) {
            boolean z = array[i2];
            FieldDescriptor descriptor = this.b;
            descriptor.getClass();
            writer.e(descriptor, i2);
            writer.b(z);
        }
    }
}
