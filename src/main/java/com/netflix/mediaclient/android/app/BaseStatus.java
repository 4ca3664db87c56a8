/*
 * Base for statuses. It keeps a code, which subclasses assign through the protected field, and an
 * optional cause, and it answers isSuccess and isRecoverable by asking the code.
 */
package com.netflix.mediaclient.android.app;

import com.netflix.android.volley.VolleyError;
import com.netflix.mediaclient.StatusCode;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class BaseStatus implements Status {
    private Throwable cause;
    protected StatusCode statusCode;

    /**
     * Stores the Volley error's own cause, not the error itself, so the cause stays null when the
     * error wraps nothing.
     */
    public final void setCause(VolleyError volleyError) {
        this.cause = volleyError.getCause();
    }

    @Override // com.netflix.mediaclient.android.app.Status
    public final boolean isSuccess() {
        return this.statusCode.isSuccess();
    }

    /**
     * Equality rests on the code and on the cause compared by reference; message and flags are
     * ignored. So an ImmutableStatus and a MutableStatus with the same code and no cause are
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BaseStatus)) {
            return false;
        }
        BaseStatus baseStatus = (BaseStatus) obj;
        if (this.statusCode != baseStatus.statusCode) {
            return false;
        }
        if (this.cause != baseStatus.cause) {
            return false;
        }
        return true;
    }

    @Override // com.netflix.mediaclient.android.app.Status
    public final boolean isRecoverable() {
        return this.statusCode.isRecoverable();
    }

    @Override // com.netflix.mediaclient.android.app.Status
    public final StatusCode getStatusCode() {
        return this.statusCode;
    }

    public final void setCause(Throwable th) {
        // A null throwable is ignored, which keeps any cause already stored.
        if (th != null) {
            StringWriter stringWriter = new StringWriter();
            th.printStackTrace(new PrintWriter(stringWriter));
            this.cause = th;
        }
    }

    public final Throwable getCause() {
        return this.cause;
    }
}
