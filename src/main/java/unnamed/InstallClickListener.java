/*
 * Click handler that hands the item's link to the system as an ACTION_VIEW intent. When no
 * installed app can handle that link, the failure is only logged under the "MoreApps" tag.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

/** kind 3: the install button of a more-apps row opens the app's link. */
public final class InstallClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeListAdapter adapter;
    public final MoreAppItem item;

    public InstallClickListener(int kind, HomeListAdapter adapter, MoreAppItem item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.link)));
        } catch (ActivityNotFoundException e) {
            Log.w("MoreApps", "no app for " + item.link);
        }
    }
}
