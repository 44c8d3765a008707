/*
 * Function0 callback that sets h to false on the ViewState it holds and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClearFlagAction implements Function0 {
    public final int mode;
    public final ViewState owner;

    public ClearFlagAction(ViewState viewState, int i) {
        this.mode = i;
        this.owner = viewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ViewState viewState = this.owner;
        // Mode 0 and every other mode take the same action.
        switch (mode) {
            case 0:
                viewState.h = false;
                return unit;
            default:
                viewState.h = false;
                return unit;
        }
    }
}
