/*
 * Declares one method that takes a context, a work UUID and ForegroundInfo, and answers with a
 * ListenableFuture<Void> that callers can wait on.
 */
package app.worker;

import android.content.Context;

import androidx.work.ForegroundInfo;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public interface WorkForegroundSetter {
    ListenableFuture<Void> updateForeground(Context context, UUID uuid, ForegroundInfo foregroundRequest);
}
