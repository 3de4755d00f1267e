/*
 * Holds a root Node and prints it depth-first or breadth-first; removeNodeData removes a point
 * from the root's children.
 */
import java.util.ArrayList;
import java.util.List;

public class Tree {
    public Node root;

    public Tree() {
        root = null;
    }

    public Tree(Node root) {
        this.root = root;
    }

    /**
     * Prints n, then recurses into each child, walking from the leftmost child along right-sibling
     * links.
     */
    public void printDFS(Node n) {
        Node temp;
        System.out.print(n + " ");
        for (temp = n.getLeftMostChild(); temp != null; temp = temp.getRightSibling())
            printDFS(temp);
    }


    /**
     * Uses a list as a queue that starts from root rather than n, printing node data level by
     * level.
     */
    public void printBFS(Node n) {
        List<Node> list = new ArrayList<>();
        list.add(root);
        while (list.size() > 0) {
            Node temp = list.get(0);
            System.out.print(temp.getData() + " ");
            for (int i = 0; i < temp.getChildrenSize(); i++)
                list.add(temp.getChild(i));
            list.remove(0);
        }
    }

    public void removeNodeData(Tree tree, int x, int y) {
        tree.root.removeChildData(tree.root, new Point(x, y));
    }

}
