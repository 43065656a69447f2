package playscreen;

import l3.e_2;

import kotlin.jvm.functions.Function1;

public final class ContinuationSuccessListener implements e_2 {

    public final Function1 callback;

    public ContinuationSuccessListener(Function1 function) {
        this.callback = function;
    }

    @Override
    public final void e(Object obj) {
        this.callback.invoke(obj);
    }
}
