/*
 * Plays one side of a grid game in which each move takes two adjacent cells. It marks cells in a
 * Field and prunes each occupied point from a Tree whose root starts with one child per cell. An
 * opponent move goes from makeMove into move, which records both cells and then calls findPlace to
 * choose a reply and print it through show. setOccupiedCells loads blocked cells before play
 * starts.
 */
import java.util.List;

public class GameLogic {
    private Field field;
    Node root;
    Tree tree;

    public GameLogic(Field field) {
        this.field = field;
        // The root gets one child per cell, size*size in all, added in row-major order; occupied
        // points are later pruned from it with removeChildData.
        root = new Node(null, 0, 0);
        for (int i = 0; i < field.getSize(); ++i) {
            for (int j = 0; j < field.getSize(); ++j) {
                root.addChild(i, j);
            }
        }
        tree = new Tree(root);
    }

    @Override
    public String toString() {
        return field.toString();
    }

    /**
     * Each input point is passed through adjustCoordinates before it is marked and pruned, so the
     * field and the tree use the same coordinates.
     */
    public void setOccupiedCells(List<Point> items) {
        Point point;
        for (Point item : items) {
            point = field.adjustCoordinates(item.x, item.y);
            field.setCellValue(1, point.x, point.y);
            tree.root.removeChildData(root, point);
        }
    }

    public void makeMove(Point p1, Point p2) {
        move(p1.x, p1.y, p2.x, p2.y);
    }

    /**
     * Prints the adjusted coordinates of both cells joined by a comma, then marks the raw cells
     * and removes their adjusted points from the tree.
     */
    void show(int x1, int y1, int x2, int y2) {
        System.out.println(field.adjustCoordinates(x1, y1).toString()+","+field.adjustCoordinates(x2, y2).toString());
        field.setCellValue(1, x1, y1);
        field.setCellValue(1, x2, y2);

        tree.root.removeChildData(root, field.adjustCoordinates(x1, y1));
        tree.root.removeChildData(root, field.adjustCoordinates(x2, y2));
    }
    // True when the first cell is free and the other three are occupied
    public boolean ifCheckRemaining(int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4){
        Point p1 = field.adjustCoordinates(x1, y1);
        Point p2 = field.adjustCoordinates(x2, y2);
        Point p3 = field.adjustCoordinates(x3, y3);
        Point p4 = field.adjustCoordinates(x4, y4);
       return !field.isCellValue(p1.x,p1.y) && field.isCellValue(p2.x,p2.y) && field.isCellValue(p3.x,p3.y)
                && field.isCellValue(p4.x,p4.y);
    }
    /**
     * Starts at 2 and adds one for each neighbour pattern around the pair that ifCheckRemaining
     * accepts. It returns that count when at least one pattern matched and 0 otherwise. Example: a
     * single match gives 3, so ifPutNearby rejects the pair.
     */
    public int checkRemainingFor2Points(int x1, int y1, int x2, int y2) {
        int amount = 2;
        // Checked only when the pair shares x, as the (i,j),(i,j+1) pairs in findPlace do; those
        // pairs also reach the else branch below, since their y values differ.
        if (x1 == x2)
            if (ifCheckRemaining(x1-1,y1,x1-2,y1,x1-1,y1-1,x1-1,y1+1)) amount++;
        if (y1 == y2) {
            if (ifCheckRemaining(x2, y2-1, x2, y2-2, x2-1, y2-1, x2+1,y2-1)) amount++;
            if (ifCheckRemaining(x1, y1+1,x1-1,y1+1,x1+1,y1+1,x1,y1+2)) amount++;
        }
        else {
            if (ifCheckRemaining(x1+1, y1,x1+1,y1+1,x1+1,y1-1,x1+2,y1)) amount++;
            if (ifCheckRemaining(x2-1, y2,x2-2,y2,x2-1,y2-1,x2-1,y2+1)) amount++;
        }
        if (ifCheckRemaining(x1, y1-1, x1-1, y1-1, x1+1, y1-1,x1,y1-2)) amount++;
        if (ifCheckRemaining(x2, y2+1, x2-1,y2+1,x2+1,y2+1,x2,y2+2)) amount++;
        if (ifCheckRemaining(x2+1, y2,x2+2,y2,x2+1, y2-1,x2+1,y2+1)) amount++;
        if (amount > 2) return amount;
        return 0;
    }

    /**
     * True when neither adjusted cell passes isCellValue and checkRemainingFor2Points finds no
     * pattern, that is, when it returns 0.
     */
    public boolean ifPutNearby(int x1, int y1, int x2, int y2) {
        Point p1 = field.adjustCoordinates(x1, y1);
        Point p2 = field.adjustCoordinates(x2, y2);
        return !field.isCellValue(p1.x,p1.y) && !field.isCellValue(p2.x,p2.y)
                && checkRemainingFor2Points(p1.x, p1.y, p2.x, p2.y) == 0;
    }

    /**
     * Runs four passes in order and plays the first pair it finds. First it tries pairs along j
     * that pass ifPutNearby, then pairs along i. After that it accepts any pair along j whose
     * cells both fail isCellValue on raw coordinates, then any such pair along i. If no pass finds
     * a pair, nothing is printed.
     */
    public void findPlace() {
        for (int i = 0; i < field.getSize(); ++i) {
            for (int j = 0; j < field.getSize(); ++j) {
                if(ifPutNearby(i,j,i,j+1)){
                    show(i,j,i,j+1);
                    return;
                }
            }
        }
        for (int i = 0; i < field.getSize(); ++i) {
            for (int j = 0; j < field.getSize(); ++j) {
                if(ifPutNearby(i,j,i+1,j)){
                    show(i,j,i+1,j);
                    return;
                }
            }
        }
        for (int i = 0; i < field.getSize(); ++i) {
            for (int j = 0; j < field.getSize(); ++j) {
                if(!field.isCellValue(i,j) && !field.isCellValue(i,j+1)){
                    show(i,j,i,j+1);
                    return;
                }
            }
        }
        for (int i = 0; i < field.getSize(); ++i) {
            for (int j = 0; j < field.getSize(); ++j) {
                if(!field.isCellValue(i,j) && !field.isCellValue(i+1,j)){
                    show(i,j,i+1,j);
                    return;
                }
            }
        }
    }

    /**
     * The opponent's cells are recorded before findPlace runs, so the reply treats them as taken.
     */
    void move(int x1, int y1, int x2, int y2) {
        field.setCellValue(1, x1, y1);
        field.setCellValue(1, x2, y2);
        tree.root.removeChildData(root, field.adjustCoordinates(x1, y1));
        tree.root.removeChildData(root, field.adjustCoordinates(x2, y2));
        findPlace();
    }

    public void makeFirstMove() {
        findPlace();
    }
}
