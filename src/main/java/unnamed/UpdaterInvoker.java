package unnamed;

public final class UpdaterInvoker implements d50
{
    public final int kind;
    public final z40 block;

    public UpdaterInvoker(final int kind, final z40 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(final Object o, final Object unitArg) {
        final int kind = this.kind;
        final z40 block = this.block;
        final kotlin.Unit unit = (kotlin.Unit)unitArg;
        switch (kind) {
            default: {
                return Updater.a(block, o, unit);
            }
            case 0: {
                return Updater.b(block, o, unit);
            }
        }
    }
}
