/*
 * Drives the game over standard input and output. It reads the grid size and then the list of
 * blocked cells, answering "ok" after each. Next it either makes the first move or answers the
 * opponent's opening, and then it answers every later line as an opponent move. Points are written
 * as "(x;y)" and separated by commas.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.List;

public class Main {
    public static void main(String[] args) throws IOException {
        BufferedReader bufferedReader= new BufferedReader(new InputStreamReader(System.in));
        String sizeStr = bufferedReader.readLine();
        int size = Integer.parseInt(sizeStr);
        GameLogic logic = new GameLogic(new Field(size));
        System.out.println("ok");
        String occupiedFields = bufferedReader.readLine();
        logic.setOccupiedCells(getPoints(occupiedFields));
        System.out.println("ok");

        String begin = bufferedReader.readLine();
        // A line starting with s or S means this side moves first; any other line is read as the
        // opponent's two points.
        if (begin.charAt(0) != 's' && begin.charAt(0) != 'S') {
            List<Point> opponentMove = getPoints(begin);
            logic.makeMove(opponentMove.get(0), opponentMove.get(1));
        } else {
            logic.makeFirstMove();
        }
        while (true) {
            String move = bufferedReader.readLine();
            List<Point> opponentMove = getPoints(move);
            logic.makeMove(opponentMove.get(0), opponentMove.get(1));
        }
    }

    public static List<Point> getPoints(String input) {
        String[] stringPoints = input.split(",");
        List<Point> list = new LinkedList<>();
        for (String s : stringPoints){
           list.add(stringToPoint(s));
        }
        return list;
    }

    public static Point stringToPoint(String point){
        // Drops the first and last characters, the brackets, then splits on the semicolon: "(2;3)"
        // gives Point(2, 3).
        point = point.substring(1,point.length()-1);
        String[] s = point.split(";");
        return new Point(Integer.parseInt(s[0]), Integer.parseInt(s[1]));
    }
}
