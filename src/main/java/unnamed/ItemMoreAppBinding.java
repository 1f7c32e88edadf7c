/*
 * Groups the views of one more-apps row: the root layout, the icon, the two name text views and
 * the install button. All fields are final, so a binding keeps pointing at the same row views.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemMoreAppBinding {
    public final LinearLayout root;
    public final ImageView appIcon;
    public final TextView appNameEng;
    public final TextView appNameKor;
    public final TextView installButton;

    public ItemMoreAppBinding(LinearLayout root, ImageView appIcon, TextView appNameEng, TextView appNameKor, TextView installButton) {
        this.root = root;
        this.appIcon = appIcon;
        this.appNameEng = appNameEng;
        this.appNameKor = appNameKor;
        this.installButton = installButton;
    }
}
