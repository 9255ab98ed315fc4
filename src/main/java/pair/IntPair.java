package pair;

/**
 * A mutable holder for two ints; the fields are public, so direct writes and the getters see the
 * same values.
 */
public class IntPair {
    public int first;
    public int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getSecond() {
        return this.second;
    }

    public int getFirst() {
        return this.first;
    }
}
