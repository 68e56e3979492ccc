// Stand-in for Volley's error listener (shrunk name c.a.b.s).
package c.a.b;

public interface s {
    void a(x error);
}
