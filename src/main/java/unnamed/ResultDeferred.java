package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Specifies the success or error state of the {@link JobHandle} after a suspend operation.
 */
public interface ResultDeferred extends JobHandle {
    /**
     * Returns an awaited value (if available).
     */
    Object getCompleted();

    /**
     * Returns an awaited exception value (if available).
     */
    Throwable getCompletionExceptionOrNull();

    @Nullable
    Object await(@Nullable ResumeCallback continuation);
}
