/*
 * Reads and writes the player's nickname in the game_profile preferences; load gives an empty
 * string when none has been saved.
 */
package unnamed;

import android.content.Context;

/** The player's nickname, kept in the "game_profile" preferences. */
public final class GameProfile {
    public String nickname;

    public static GameProfile load(Context context) {
        GameProfile profile = new GameProfile();
        profile.nickname = context.getSharedPreferences("game_profile", Context.MODE_PRIVATE).getString("nickname", "");
        return profile;
    }

    public final void save(Context context) {
        // apply writes asynchronously, so save returns before the value reaches disk.
        context.getSharedPreferences("game_profile", Context.MODE_PRIVATE).edit().putString("nickname", nickname).apply();
    }
}
