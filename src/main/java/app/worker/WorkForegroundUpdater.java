/*
 * Declares one method that takes a context, a work UUID and WorkManager Data, and answers with a
 * ListenableFuture<Void>.
 */
package app.worker;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public interface WorkForegroundUpdater {
    ListenableFuture<Void> updateForegroundInfo(Context context, UUID uuid, androidx.work.Data data);
}
