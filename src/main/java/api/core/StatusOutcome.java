/*
 * Pairs a required Status with a separate success flag as a Result value. Equality and hashing use
 * both fields, so two outcomes match only when the status and the flag both agree.
 */
package api.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

import annotation.Keep;
import common.KeepAnnotation;
import common.Preconditions;

@Keep
public class StatusOutcome implements Result {

    private final Status status;
    private final boolean success;

    @KeepAnnotation
    @Keep
    public StatusOutcome(@NonNull Status status, boolean success) {
        // A null status is rejected here, so getStatus, equals and hashCode can dereference it
        // without further checks.
        this.status = Preconditions.checkNotNull(status, "Status must not be null");
        this.success = success;
    }

    @Override
    @Keep
    public final boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // 是否是同一类对象
        if (!(obj instanceof StatusOutcome)) {
            return false;
        }
        StatusOutcome other = (StatusOutcome) obj;
        // 返回两个查询对象的结果是否相同
        return status.equals(other.status) && success == other.success;
    }

    @Override
    @Keep
    public final int hashCode() {
        // This combines the same two fields that equals compares, so equal objects hash alike. For
        // example, a status hash of 0 with success true gives (0 + 527) * 31 + 1 = 16338. Large
        // status hashes wrap silently in int arithmetic.
        return (status.hashCode() + 527) * 31 + (success ? 1 : 0);
    }

    @NonNull
    @Override
    @Keep
    public Status getStatus() {
        return status;
    }

    @Keep
    public boolean isSuccess() {
        return success;
    }

}
