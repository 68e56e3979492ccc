// Stand-in for Volley's JsonArrayRequest (shrunk name c.a.b.a.j): a GET whose body is parsed into
// a JSONArray; a body that does not parse goes to the error listener.
package c.a.b.a;

import c.a.b.s;
import c.a.b.t;

import org.json.JSONArray;

public class j extends l {

    public j(String url, t listener, s errorListener) {
        super(0, url, listener, errorListener);
    }

    @Override
    public Object parse(String body) throws Exception {
        return new JSONArray(body);
    }
}
