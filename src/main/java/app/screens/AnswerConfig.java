/*
 * Wraps one FireConfigModel as an AnswerResult. Two instances are equal when their models are
 * equal.
 */
package app.screens;

import kotlin.jvm.internal.Intrinsics;

import pelverex.bwigweel.ww.scr.additional.connection.FireConfigModel;

public final class AnswerConfig
extends AnswerResult {
    public final FireConfigModel optionsScreenModel;

    public AnswerConfig(FireConfigModel fireConfigModel) {
        this.optionsScreenModel = fireConfigModel;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AnswerConfig)) {
            return false;
        }
        object = (AnswerConfig)object;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        return Intrinsics.areEqual(this.optionsScreenModel, ((AnswerConfig)object).optionsScreenModel);
    }

    @Override
    public final int hashCode() {
        // The model is dereferenced directly, so hashing requires a non-null model.
        return this.optionsScreenModel.hashCode();
    }

    @Override
    public final String toString() {
        return "AnswerConfig(optionsScreenModel=" + this.optionsScreenModel + ")";
    }
}
