/*
 * Adapts a Function1 to a two-argument function: kind 0 calls Updater.b, and any other kind calls
 * Updater.a. Each call passes block, the first argument and the second argument cast to Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UpdaterInvoker implements Function2
{
    public final int kind;
    public final Function1 block;

    public UpdaterInvoker(final int kind, final Function1 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(final Object o, final Object unitArg) {
        final int kind = this.kind;
        final Function1 block = this.block;
        // A second argument that is not a Unit throws ClassCastException.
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
