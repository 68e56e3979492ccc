// Stand-in for Volley's response listener (shrunk name c.a.b.t).
package c.a.b;

public interface t {
    void a(Object response);
}
