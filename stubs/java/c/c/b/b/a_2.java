// Stand-in for the font override library (shrunk name c.c.b.b.a_2): replaces one of Typeface's
// static fonts, so views made afterwards use the app's font.
package c.c.b.b;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

public class a_2 {

    /** Puts the font asset into the static Typeface field of that name, such as SERIF. */
    public static void a(Context context, String staticTypefaceFieldName, String fontAssetName) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        try {
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
