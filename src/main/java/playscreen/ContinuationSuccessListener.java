package playscreen;

import androidx.fragment.app.j_2;

import l3.e_2;
import n6.l_2;

public final class ContinuationSuccessListener implements e_2 {

    public final l_2 callback;

    public ContinuationSuccessListener(j_2 function) {
        this.callback = function;
    }

    @Override
    public final void e(Object obj) {
        this.callback.e(obj);
    }
}
