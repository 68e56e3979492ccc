/*
 * Home screen with an image slider above a three-column grid of book covers. onCreate asks for
 * storage permissions, sets up the views and calls fetchBookCovers, which queues a request on the
 * shared queue. CoverResponseListener passes the JSON array to showBooks, which builds a
 * BookSummary per element, binds a BookAdapter and dismisses the progress dialog;
 * CoverErrorListener drops any error. The font menu item toggles the stored "Font" value and
 * restarts through FontChangeActivity.
 */
package com.obvenix.apk;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.T;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirstActivity extends androidx.appcompat.app.t {

    String bookCoverUrl = "https://media.example/comiclibrary/book_cover.php";

    c.a.b.a.j coverRequest;
    c.a.b.r requestQueue;

    T adapter;
    RecyclerView recyclerView;
    ProgressDialog progressDialog;
    BookSummary currentBook;
    List bookList;

    /**
     * JSON keys that showBooks reads from each cover element.
     */
    String titleKey = "title", linkKey = "link", imageUrlKey = "image_url", stateKey = "state";

    Toolbar toolbar;

    static SharedPreferences prefs;
    public static String prefsName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        // Passes both storage permissions with request code 1.
        androidx.core.app.d_2.a(FirstActivity.this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 1);

        prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        toolbar = findViewById(R.id.nnl_toolbar);
        a(toolbar);

        CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.nnl_ctl);
        recyclerView = findViewById(R.id.recyclerview);

        SliderView sliderView = findViewById(R.id.imageSlider);

        final ImageSlider adapterSlider = new ImageSlider(this);

        sliderView.a(adapterSlider);

        sliderView.a(com.smarteist.autoimageslider.b_2.WORM);
        sliderView.a(com.smarteist.autoimageslider.d_2.SIMPLETRANSFORMATION);
        sliderView.a(2);
        sliderView.f(Color.WHITE);
        sliderView.g(Color.GRAY);
        sliderView.h(4);
        sliderView.b();

        bookList = new ArrayList();
        // Three covers per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.a(manager);

        // showBooks later dismisses progressDialog, which is created below, so the response must
        // arrive after onCreate has returned.
        fetchBookCovers();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // Stays up until showBooks dismisses it.
        progressDialog.setCancelable(false);
    }

    public void showBooks(JSONArray jsonArray) {

        bookList.clear();
        for (int i = 0; i < jsonArray.length(); i++)
        {
            // currentBook is replaced on each pass, so after the loop it holds the last element.
            currentBook = new BookSummary();
            // A missing key stops filling this summary, but the summary is still added: an element
            // without "state" keeps its link and imageUrl, with state null.
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                currentBook.link = jsonObject.getString(linkKey);
                currentBook.imageUrl = jsonObject.getString(imageUrlKey);
                currentBook.setTitle(jsonObject.getString(titleKey));
                currentBook.state = jsonObject.getString(stateKey);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            bookList.add(currentBook);
        }

        // Each call binds a new adapter.
        adapter = new BookAdapter(bookList, this);
        recyclerView.a(adapter);

        progressDialog.dismiss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.option_menu_src, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Same toggle as in BookListActivity: no stored value or "zawgyi.ttf" gives "unicode.ttf",
        // and any other name gives "zawgyi.ttf".
        if (item.getItemId() == R.id.font)
        {
            String font = prefs.getString("Font", null);
            if (prefs.contains("Font")) {
                if (!font.equals("zawgyi.ttf")) {
                    changeFont("zawgyi.ttf");
                } else {
                    changeFont("unicode.ttf");
                }
            } else changeFont("unicode.ttf");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Commits the name before the restart and applies it with the application context. It then
     * starts FontChangeActivity and finishes, so the next FirstActivity is built fresh.
     */
    public void changeFont(String font) {
        prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Font", font);
        editor.commit();

        c.c.b.b.a_2.a(getApplicationContext(), "SERIF", font);

        Intent i = new Intent(FirstActivity.this, FontChangeActivity.class);
        startActivity(i);
        finish();
    }

    public void fetchBookCovers() {

        coverRequest = new c.a.b.a.j(bookCoverUrl,
                new CoverResponseListener(this), new CoverErrorListener(this));

        // The process's one queue, so a recreated screen starts no new one.
        requestQueue = VolleySingleton.getInstance(this).getRequestQueue();

        requestQueue.a(coverRequest);
    }
}
