package unnamed;

import android.app.Activity;
import android.view.View;

// kind 4 (the only one used): the toolbar's back closes the activity.
public final class NavigationListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public NavigationListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
