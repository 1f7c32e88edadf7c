/*
 * A RecyclerView holder whose item view is the binding's root; it keeps the binding so the row's
 * views can be reached.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final ItemMoreAppBinding binding;

    public AppViewHolder(ItemMoreAppBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
