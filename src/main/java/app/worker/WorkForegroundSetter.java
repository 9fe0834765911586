package app.worker;

import android.content.Context;

import future.ResultFuture;

import java.util.UUID;

/**
 * Updates the foreground state of the work with this UUID, and reports completion through the
 * returned future.
 */
public interface WorkForegroundSetter {
    ResultFuture<Void> updateForeground(Context context, UUID uuid, ForegroundRequest foregroundRequest);
}
