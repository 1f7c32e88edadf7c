/*
 * Turns Android connectivity callbacks into calls on the holder: onAvailable passes true and
 * onLost passes false, each with the affected network. Other NetworkCallback events keep their
 * default empty behavior.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
    public final ObjectHolder holder;
    public final int kind;

    public NetworkCallbackImpl(ObjectHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    // Kind 4: reports to a network monitor holder.
    @Override
    public void onAvailable(Network network) {
        holder.onNetworkChanged(network, true);
    }

    @Override
    public void onLost(Network network) {
        holder.onNetworkChanged(network, false);
    }
}
