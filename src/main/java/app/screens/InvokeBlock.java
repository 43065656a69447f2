/*
 * Delegates to a stored block and yields Unit. The stored mode is checked, but every value of it
 * leads to the same single call, so what actually happens depends on the wrapped task.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps a ConsentTask as a no-argument block. Every mode ends in exactly one block.invoke() call and
 * returns the unit value.
 */
public final class InvokeBlock
extends Lambda
implements Function0 {
    public final int mode;
    /**
     * Typed as Function0, but only a ConsentTask can be passed in. The block's own return value is
     * discarded.
     */
    public final Function0 block;

    /**
     * The ConsentTask keeps its own mode, and that mode, not this one, decides whether it saves or
     * prompts.
     */
    public InvokeBlock(ConsentTask consentTask, int mode) {
        super(0);
        this.mode = mode;
        this.block = consentTask;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 block = this.block;
        int mode = this.mode;
        // The outer and inner switches read the same mode: 0 reaches the inner case 0, and
        // anything else reaches the inner default.
        switch (mode) {
            case 0:
                switch (mode) {
                    case 0: {
                        block.invoke();
                        break;
                    }
                    default: {
                        block.invoke();
                        break;
                    }
                }
                return unit;
            default:
                switch (mode) {
                    case 0: {
                        block.invoke();
                        break;
                    }
                    default: {
                        block.invoke();
                        break;
                    }
                }
                return unit;
        }
    }
}
