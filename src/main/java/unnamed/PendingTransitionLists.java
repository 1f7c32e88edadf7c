/*
 * Pairs an empty added-items list with an empty removed-items list; neither field can be
 * reassigned.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingTransitionLists
{

	public final ArrayList addedItems;
	public final ArrayList removedItems;

	public PendingTransitionLists()
	{

		this.addedItems = new ArrayList<>();
		this.removedItems = new ArrayList<>();
	}
}
