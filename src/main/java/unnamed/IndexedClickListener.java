/*
 * Serves two kinds of click: kind 0 opens GameRankingActivity with index as its game extra, and
 * any other kind treats target as a MoreAppsFragment and moves its pager to page index.
 */
package unnamed;

import android.content.Intent;
import android.view.View;


import com.elnovo.fragments.GameHubFragment;
import com.elnovo.fragments.MoreAppsFragment;
import com.elnovo.games.GameRankingActivity;

/** kind 0: a hub ranking button opens game index's ranking; kind 2: a More apps chip shows page index. */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;
    public final int kind;

    public IndexedClickListener(Object target, int index, int kind) {
        this.target = target;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 is tested. Kind 2 and every other value take the else branch, where target
        // has to be a MoreAppsFragment or the cast throws.
        if (kind == 0) {
            GameHubFragment fragment = (GameHubFragment) target;
            fragment.startActivity(new Intent(fragment.requireContext(), GameRankingActivity.class).putExtra("game", index));
        } else {
            MoreAppsFragment fragment = (MoreAppsFragment) target;
            // With a null binding there is no pager to move, so the click is dropped.
            if (fragment.binding != null) fragment.binding.pager.setCurrentItem(index);
        }
    }
}
