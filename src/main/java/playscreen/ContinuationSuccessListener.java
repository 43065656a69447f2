package playscreen;

import kotlin.jvm.functions.Function1;

import l3.OnSuccessListener;

public final class ContinuationSuccessListener implements OnSuccessListener {

    public final Function1 callback;

    public ContinuationSuccessListener(Function1 function) {
        this.callback = function;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.callback.invoke(obj);
    }
}
