/*
 * Caches the five child views of a list row once, so binding code need not search the row again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnovo.twice.R;

public final class ListItemHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final ImageView secondIconView;
    public final ImageView editIconView;

    public ListItemHolder(View listItemView) {
        // Four of the ids are framework ones and only the edit icon uses an app resource; any view
        // a row lacks is stored as null.
        titleView = listItemView.findViewById(android.R.id.text1);
        subtitleView = listItemView.findViewById(android.R.id.text2);
        iconView = listItemView.findViewById(android.R.id.icon1);
        secondIconView = listItemView.findViewById(android.R.id.icon2);
        editIconView = listItemView.findViewById(R.id.edit_query);
    }
}
