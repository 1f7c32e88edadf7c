/*
 * newGame starts with two random tiles. move slides every line toward one edge, merges equal
 * neighbours once, adds to score and moveCount, and spawns a tile when anything moved. canMove
 * tells whether any move is left. save and restore turn the state into a comma-separated string
 * and back.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

/** The 2048 rules on a side×side grid: cells hold tile values, 0 is empty. */
public final class Board2048State {
    public final int side;
    public final int[] cells;
    public final Random random;
    public int score;
    public int moveCount;

    public Board2048State(int side, Random random) {
        this.side = side;
        this.cells = new int[side * side];
        this.random = random;
    }

    public static Board2048State newGame(int side, Random random) {
        Board2048State state = new Board2048State(side, random);
        state.addTile();
        state.addTile();
        return state;
    }

    public final void addTile() {
        int empty = 0;
        for (int v : cells) if (v == 0) empty++;
        // A full board gets no new tile.
        if (empty == 0) return;
        int pick = random.nextInt(empty);
        for (int i = 0; i < cells.length; i++) {
            // pick counts down over the empty cells, so the pick-th empty cell in reading order
            // gets the tile; a 4 comes one time in ten.
            if (cells[i] == 0 && pick-- == 0) {
                cells[i] = random.nextInt(10) == 0 ? 4 : 2;
                return;
            }
        }
    }

    /** Cell k of a line, counted from the edge the tiles move toward (0 left, 1 right, 2 up, 3 down). */
    public final int index(int dir, int line, int k) {
        int far = side - 1 - k;
        switch (dir) {
            case 0: return line * side + k;
            case 1: return line * side + far;
            case 2: return k * side + line;
            default: return far * side + line;
        }
    }

    /** Slides and merges every line once; a move that changed the board adds a tile. */
    public final boolean move(int dir) {
        boolean changed = false;
        // row collects the line's tiles packed toward the edge and is then written back.
        int[] row = new int[side];
        for (int line = 0; line < side; line++) {
            int out = 0;
            int mergeable = 0;
            Arrays.fill(row, 0);
            for (int k = 0; k < side; k++) {
                int v = cells[index(dir, line, k)];
                if (v == 0) continue;
                // Only the last tile placed can merge, and mergeable resets after a merge, so 2 2
                // 2 2 becomes 4 4 rather than 8, and 2 2 2 becomes 4 2.
                if (v == mergeable) {
                    row[out - 1] = v * 2;
                    score += v * 2;
                    mergeable = 0;
                } else {
                    row[out++] = v;
                    mergeable = v;
                }
            }
            // changed is set only where a cell differs, so a blocked move returns false.
            for (int k = 0; k < side; k++) {
                int i = index(dir, line, k);
                if (cells[i] != row[k]) {
                    cells[i] = row[k];
                    changed = true;
                }
            }
        }
        if (changed) {
            moveCount++;
            addTile();
        }
        return changed;
    }

    public final boolean canMove() {
        for (int i = 0; i < cells.length; i++) {
            if (cells[i] == 0) return true;
            // The right-neighbour check stops at the row's end, so a cell is never paired with the
            // next row's first cell.
            if (i % side < side - 1 && cells[i] == cells[i + 1]) return true;
            if (i + side < cells.length && cells[i] == cells[i + side]) return true;
        }
        return false;
    }

    public final String save() {
        // The layout is side, score and moveCount, then the cells row by row; a side-2 game reads
        // like 2,8,3,4,4,0,2.
        StringBuilder sb = new StringBuilder().append(side).append(',').append(score).append(',').append(moveCount);
        for (int v : cells) sb.append(',').append(v);
        return sb.toString();
    }

    /** The saved game when it is for this side, else null. */
    public static Board2048State restore(String saved, int side, Random random) {
        if (saved == null) return null;
        String[] parts = saved.split(",");
        // The count must be side × side + 3 and the first value must equal side; a part that is
        // not an integer makes parseInt throw NumberFormatException.
        if (parts.length != side * side + 3 || Integer.parseInt(parts[0]) != side) return null;
        Board2048State state = new Board2048State(side, random);
        state.score = Integer.parseInt(parts[1]);
        state.moveCount = Integer.parseInt(parts[2]);
        for (int i = 0; i < state.cells.length; i++) state.cells[i] = Integer.parseInt(parts[i + 3]);
        return state;
    }
}
