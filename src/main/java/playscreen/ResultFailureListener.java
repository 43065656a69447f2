package playscreen;

import f6.w_2;

import g6.g_2;
import g6.m_2;
import l3.d_2;

public final class ResultFailureListener implements d_2 {
    public final g_2 continuation;

    public ResultFailureListener(m_2 continuation) {
        this.continuation = continuation;
    }

    // Resumes with an empty result when the task fails
    @Override
    public void c(Exception exc) {
        w_2.g("it", exc);
        this.continuation.g("");
    }
}
