/**
 * Square grid of int cells indexed [x][y]; every access wraps both coordinates into 0..size-1
 * through floorMod, so the board behaves as a torus, and toString prints one row per y.
 */
public class Field {
    private final int size;
    private final int[][] cells;

    public Field(int size) {
        this.size = size;
        cells = new int[size][size];
    }

    public int getSize() {
        return size;
    }

    // The board wraps around at its edges
    public Point adjustCoordinates(int x, int y) {
        // With size 5, x = -1 maps to 4 and x = 7 maps to 2; a size of 0 makes floorMod throw.
        return new Point(Math.floorMod(x, size), Math.floorMod(y, size));
    }

    public void setCellValue(int value, int x, int y) {
        Point point = adjustCoordinates(x, y);
        cells[point.x][point.y] = value;
    }

    // True when the cell is occupied
    public boolean isCellValue(int x, int y) {
        Point point = adjustCoordinates(x, y);
        return cells[point.x][point.y] != 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (int y = 0; y < size; ++y) {
            for (int x = 0; x < size; ++x) {
                builder.append(cells[x][y]);
            }
            builder.append(System.lineSeparator());
        }
        return builder.toString();
    }
}
