/*
 * Drives GameLogic and checks what the bot prints. setUp marks occupied cells on a fresh Field,
 * answer redirects System.out around one step to capture its output, and opponent feeds a
 * two-point move to makeMove; allBut lists every cell except the named free ones to force the
 * bot's choice.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import org.junit.Test;

public class GameLogicTest {
    /**
     * One buffer is shared by every capture, so answer resets it first.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    // Sets the game up as Main does: the size line, then the occupied cells
    private GameLogic setUp(int size, String occupied) {
        GameLogic logic = new GameLogic(new Field(size));
        logic.setOccupiedCells(Main.getPoints(occupied));
        return logic;
    }

    // Runs one step of the game and returns what the bot printed
    private String answer(Runnable step) {
        PrintStream original = System.out;
        out.reset();
        System.setOut(new PrintStream(out, true));
        try {
            step.run();
        } finally {
            // Restores the real stream even if the step throws.
            System.setOut(original);
        }
        // trim drops the trailing line separator, so a step that prints nothing yields an empty
        // string.
        return out.toString().trim();
    }

    private String opponent(GameLogic logic, String line) {
        List<Point> move = Main.getPoints(line);
        return answer(() -> logic.makeMove(move.get(0), move.get(1)));
    }

    // The occupied-cells line for a board on which only the given cells are free
    private String allBut(int size, String free) {
        StringBuilder occupied = new StringBuilder();
        for (int x = 0; x < size; ++x) {
            for (int y = 0; y < size; ++y) {
                String cell = new Point(x, y).toString();
                // The parentheses make this substring test exact per cell: (0;1) does not match
                // inside (0;10).
                if (!free.contains(cell)) {
                    occupied.append(occupied.length() > 0 ? "," : "").append(cell);
                }
            }
        }
        return occupied.toString();
    }

    @Test
    public void setUpMarksOccupiedCellsOnTheBoardText() {
        GameLogic logic = setUp(3, "(0;0),(2;1),(4;-1)");
        // (4;-1) wraps to (1;2) on size 3, so the rows by y read 100, 001 and 010.
        assertEquals("100\n001\n010\n", logic.toString().replace(System.lineSeparator(), "\n"));
    }

    @Test
    public void startPlacesTheBotsDomino() {
        GameLogic logic = setUp(5, "(0;0),(2;2)");
        assertEquals("(0;1),(0;2)", answer(logic::makeFirstMove));
    }

    @Test
    public void opponentsDominoIsMarkedAndAnsweredTurnAfterTurn() {
        GameLogic logic = setUp(5, "(0;0),(2;2)");
        assertEquals("(0;1),(0;2)", opponent(logic, "(3;3),(3;4)"));
        assertEquals("(0;3),(0;4)", opponent(logic, "(4;4),(4;0)"));
    }

    @Test
    public void placementThatShutsAFreeCellInIsPassedOver() {
        GameLogic logic = setUp(5, "(2;0),(1;1),(1;4)");
        assertEquals("(0;1),(0;2)", answer(logic::makeFirstMove));
    }

    @Test
    public void everyPairShutsACellInSoTheFirstFreePairIsTaken() {
        // Column 0 keeps cells 0 to 2 free; either domino leaves the third cell without a free
        // neighbour.
        GameLogic logic = setUp(4, allBut(4, "(0;0),(0;1),(0;2)"));
        assertEquals("(0;0),(0;1)", answer(logic::makeFirstMove));
    }

    @Test
    public void pairAcrossTheEdgeThenNothingOnAFullBoard() {
        // (0;3) and (0;0) touch only across the edge; once they are taken no free pair remains, so
        // the second call prints nothing.
        GameLogic logic = setUp(4, allBut(4, "(0;3),(0;0)"));
        assertEquals("(0;3),(0;0)", answer(logic::makeFirstMove));
        assertEquals("", answer(logic::makeFirstMove));
    }

    @Test
    public void treePrintoutsListTheRootThenTheFreeCellsLeft() {
        GameLogic logic = setUp(2, "(0;0)");
        assertEquals("(0;0) (0;1) (1;0) (1;1)", answer(() -> logic.tree.printBFS(logic.tree.root)));
        assertEquals("(0;0) (0;1) (1;0) (1;1)", answer(() -> logic.tree.printDFS(logic.tree.root)));
        logic.tree.removeNodeData(logic.tree, 1, 0);
        assertEquals("(0;0) (0;1) (1;1)", answer(() -> logic.tree.printBFS(logic.tree.root)));
    }
}
