/*
 * Builds a tree of Points where each node keeps its parent and an ordered child list;
 * getLeftMostChild and getRightSibling expose that list as a first-child, next-sibling walk.
 */
import java.util.ArrayList;
import java.util.List;

public class Node {
    private Node parent;
    private List<Node> children = new ArrayList<>();
    private Point data;

    public Node(Node parent, int x, int y) {
        this.parent = parent;
        data = new Point(x, y);
    }

    public void addChild(int x, int y) {
        children.add(new Node(this, x, y));
    }

    // Removes the node holding the point from the subtree below node
    public void removeChildData(Node node, Point point) {
        // Matches by coordinates, so every node with that point anywhere below is removed, yet the
        // node passed in is never checked itself.
        node.children.removeIf(child -> child.data.x == point.x && child.data.y == point.y);
        for (Node child : node.children) {
            removeChildData(child, point);
        }
    }

    public Node getLeftMostChild() {
        return children.isEmpty() ? null : children.get(0);
    }

    public Node getRightSibling() {
        if (parent == null) {
            return null;
        }
        // indexOf compares by identity, since Node does not override equals.
        int next = parent.children.indexOf(this) + 1;
        return next < parent.children.size() ? parent.children.get(next) : null;
    }

    public Point getData() {
        return data;
    }

    public int getChildrenSize() {
        return children.size();
    }

    public Node getChild(int i) {
        return children.get(i);
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
