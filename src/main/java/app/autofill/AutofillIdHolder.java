/*
 * Keeps an AutofillId in a final field whose declared type is plain Object.
 */
package app.autofill;

import android.view.autofill.AutofillId;

public final class AutofillIdHolder {

    public final Object autofillId;

    public AutofillIdHolder(AutofillId autofillId) {
        this.autofillId = autofillId;
    }
}
