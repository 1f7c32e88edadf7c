/*
 * Looks up a row's views by id once, in the constructor, and keeps them in final fields for
 * whoever binds the row: a container, three image views, and two text views for the name and the
 * count. A view missing from the layout leaves its field null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.twice.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final TextView titleView;
    public final TextView countView;

    public CategoryViewHolder(View view) {
        super(view);
        container = view.findViewById(R.id.category_card);
        image1 = view.findViewById(R.id.category_image1);
        image2 = view.findViewById(R.id.category_image2);
        image3 = view.findViewById(R.id.category_image3);
        titleView = view.findViewById(R.id.category_name);
        countView = view.findViewById(R.id.category_count);
    }
}
