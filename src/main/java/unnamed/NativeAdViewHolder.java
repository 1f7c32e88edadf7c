/*
 * Row holder whose whole item view is the ad container. slot stays -1 until a slot is assigned,
 * and NativeAdCallbacks compares it against the slot it loaded for.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final WallsAdapter adapter;
    public final ViewGroup adContainer;
    public int slot = -1;

    public NativeAdViewHolder(WallsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.adContainer = (ViewGroup) view;
    }
}
