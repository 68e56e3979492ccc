// Stand-in for Volley's request error (shrunk name c.a.b.x): its message says what failed.
package c.a.b;

public class x extends Exception {

    public x(String message) {
        super(message);
    }
}
