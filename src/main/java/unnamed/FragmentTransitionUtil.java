/*
 * Picks the transition helpers once, at class load: DEFAULT_IMPL is always a
 * PlatformTransitionUtil, and IMPL is a SupportTransitionUtil built by reflection, or null.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

abstract public class FragmentTransitionUtil
{

	public static final ITransitionUtil IMPL;
	public static final PlatformTransitionUtil DEFAULT_IMPL;

	/**
	 * A null list is a no-op; otherwise every view gets the new visibility, walking from the last
	 * index down.
	 */
	public static void setViewsVisibility(int newVisibility, ArrayList<View> arrayList)
	{

		if (arrayList != null)
		{
			for (int i = arrayList.size() - 1; i >= 0; i--)
			{

				arrayList.get(i).setVisibility(newVisibility);
			}
		}
	}

	public static void notifyEnterTransitionCallback(Fragment opening, Fragment closing, boolean isPop)
	{

		if (isPop)
		{
			closing.getEnterTransition();
		} else
		{
			opening.getEnterTransition();
		}
	}

	static
	{
		DEFAULT_IMPL = new PlatformTransitionUtil();
		ITransitionUtil impl = null;
		try
		{
			// Any exception here, including a failed cast to ITransitionUtil, is swallowed and
			// leaves IMPL null.
			impl = (ITransitionUtil) SupportTransitionUtil.class.getDeclaredConstructor().newInstance();
		} catch (Exception unused)
		{
		}
		IMPL = impl;
	}
}
