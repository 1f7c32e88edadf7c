/*
 * Mutable holder for a WorkManager WorkDatabase reference.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkContext {
    public WorkDatabase workDatabase;
}
