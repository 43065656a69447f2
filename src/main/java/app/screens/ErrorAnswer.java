/*
 * Carries an error message together with a fallback FireConfigModel as an AnswerResult. Two
 * instances are equal only when both fields are equal.
 */
package app.screens;

import kotlin.jvm.internal.Intrinsics;

import pelverex.bwigweel.ww.scr.additional.connection.FireConfigModel;

public final class ErrorAnswer
extends AnswerResult {
    public final FireConfigModel defaultOptionsScreenModel;
    public final String error;

    public ErrorAnswer(String string, FireConfigModel fireConfigModel) {
        this.error = string;
        this.defaultOptionsScreenModel = fireConfigModel;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ErrorAnswer)) {
            return false;
        }
        object = (ErrorAnswer)object;
        // The message is compared first and the model second; both comparisons treat two nulls as
        // equal.
        if (!Intrinsics.areEqual(this.error, ((ErrorAnswer)object).error)) return false;
        if (!Intrinsics.areEqual(this.defaultOptionsScreenModel, ((ErrorAnswer)object).defaultOptionsScreenModel)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination. With an error hash of 2 and a model hash of 3, the
        // result is 2 * 31 + 3 = 65. Both fields must be non-null here, because each is
        // dereferenced.
        int errorHash = this.error.hashCode();
        return errorHash * 31 + this.defaultOptionsScreenModel.hashCode();
    }

    @Override
    public final String toString() {
        return "ErrorAnswer(error=" + this.error + ", defaultOptionsScreenModel=" + this.defaultOptionsScreenModel + ")";
    }
}
