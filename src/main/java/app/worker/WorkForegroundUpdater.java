package app.worker;

import android.content.Context;

import future.ResultFuture;

import java.util.UUID;

/**
 * Updates foreground info for the work with this UUID, and reports completion through the returned
 * future.
 */
public interface WorkForegroundUpdater {
    ResultFuture<Void> updateForegroundInfo(Context context, UUID uuid, androidx.work.b_2 data);
}
