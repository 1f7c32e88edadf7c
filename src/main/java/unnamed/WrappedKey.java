/*
 * Wraps a key together with mutable flags and a KeyState; equals and hashCode use only the key, so
 * changing cancelled, removed or helper never changes its hash identity.
 */
package unnamed;

public final class WrappedKey
{

	public final Object key;
	public boolean cancelled;
	public boolean removed;
	public KeyState helper;

	public WrappedKey(Object key)
	{

		this.key = key;
		this.helper = new KeyState(0);
	}

	@Override
	public final boolean equals(Object o)
	{

		if (this == o)
			return true;
		if (o == null || this.getClass() != o.getClass())
			return false;
		WrappedKey wrappedKey = (WrappedKey) o;
		return this.key.equals(wrappedKey.key);
	}

	@Override
	public final int hashCode()
	{

		return this.key.hashCode();
	}
}
