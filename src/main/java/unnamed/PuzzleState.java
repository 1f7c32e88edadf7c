package unnamed;

import java.util.Random;

/** The sliding puzzle: tiles[pos] is the piece at pos; piece n*n-1 is the gap. */
public final class PuzzleState {
    public final int size;
    public final int[] tiles;
    public int gap;

    public PuzzleState(int size) {
        this.size = size;
        this.tiles = new int[size * size];
        for (int i = 0; i < tiles.length; i++) tiles[i] = i;
        this.gap = tiles.length - 1;
    }

    public final boolean isAdjacentToGap(int pos) {
        int dr = Math.abs(pos / size - gap / size);
        int dc = Math.abs(pos % size - gap % size);
        return dr + dc == 1;
    }

    /** Moves the piece at pos into the gap when they are neighbours. */
    public final boolean tap(int pos) {
        if (pos < 0 || pos >= tiles.length || !isAdjacentToGap(pos)) return false;
        tiles[gap] = tiles[pos];
        tiles[pos] = tiles.length - 1;
        gap = pos;
        return true;
    }

    /** Shuffles by random legal moves, so the board stays solvable, and never leaves it solved. */
    public final void shuffle(Random random) {
        int previous = -1;
        for (int step = 0; step < size * size * 20 || isSolved(); step++) {
            int[] near = {gap - size, gap + size, gap % size > 0 ? gap - 1 : -1, gap % size < size - 1 ? gap + 1 : -1};
            int pos = near[random.nextInt(4)];
            if (pos == previous || pos < 0 || pos >= tiles.length) {
                step--;
                continue;
            }
            previous = gap;
            tap(pos);
        }
    }

    public final boolean isSolved() {
        for (int i = 0; i < tiles.length; i++) if (tiles[i] != i) return false;
        return true;
    }
}
