/*
 * Shows the book files for one series, whose link arrives in the "Link" extra. loadBooks posts a
 * BookListRequest carrying that link through the shared request queue. BookResponseListener hands
 * the body to parseBooks, which fills DownloadItems, binds a DownloadAdapter and stops both the
 * refresh spinner and the progress dialog; ErrorListener only shows a toast. A swipe repeats
 * loadBooks, and the font menu item toggles the stored "Font" value and restarts through
 * FontChangeActivity.
 */
package com.obvenix.apk;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.T;
import androidx.recyclerview.widget.fa;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookListActivity extends androidx.appcompat.app.t {

    T adapter;
    fa layoutManager;
    RecyclerView recyclerView;
    ProgressDialog progressDialog;
    /**
     * Raw list that each parseBooks call clears and refills in place before handing it to a new
     * adapter.
     */
    List bookList;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Null when the starting intent has no "Link" extra; BookListRequest sends it as it stands.
     */
    String bookLink = null;

    private AdView adView;

    /**
     * Static, and reassigned by both onCreate and changeFont.
     */
    static SharedPreferences prefs;
    public static String prefsName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_list);

        adView = findViewById(R.id.adView);
        com.google.android.gms.ads.g adRequest = new com.google.android.gms.ads.f().a();
        adView.a(adRequest);

        bookLink = getIntent().getStringExtra("Link");

        // The same file changeFont writes to.
        prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        if (prefs.contains("Font"))
        {
            applySavedFont();
        }

        File storagePath = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS + "/.ComicLibrary").getPath());
        if (!storagePath.exists())
        {
            storagePath.mkdir();
        }

        bookList = new ArrayList();
        recyclerView = findViewById(R.id.recyclerview2);
        recyclerView.c(true);
        // Orientation 1 is vertical, and the list is not reversed.
        layoutManager = new LinearLayoutManager(this,1,false);
        recyclerView.a(layoutManager);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_revert);
        toolbar.setTitle("Apyar Series - Book List");
        toolbar.getOverflowIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        a(toolbar);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));

        // parseBooks later uses swipeRefresh and progressDialog, which are set below, so the
        // response must arrive after onCreate has returned.
        loadBooks();

        swipeRefresh = findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.a(new RefreshListener(this));
        swipeRefresh.b(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // Not cancelable, so the dialog stays up until parseBooks dismisses it.
        progressDialog.setCancelable(false);
    }

     final void loadBooks() {

        String bookUrl = "https://media.example/comiclibrary/list.php";

        // method 1 is POST
        BookListRequest bookRequest = new BookListRequest(this,1, bookUrl,
                new BookResponseListener(this), new ErrorListener(this));

        VolleySingleton.getInstance(this).getRequestQueue().a(bookRequest);
    }

    public void parseBooks(String response) {

        // Clearing first keeps a refresh from appending to the old rows.
        bookList.clear();

        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(response);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // If the response was not a JSON array, the toast above shows why, jsonArray is null and
        // the outer catch swallows the loop's exception. An empty list is still bound.
        try {

            for (int i = 0; i < jsonArray.length(); i++)
            {
                DownloadItem downloadItem = new DownloadItem();
                // A missing key aborts only this element. Fields read before it keep their values,
                // later ones stay null, and the item is still added: an element without "fname"
                // gives a row with title, bookName and url set.
                try {
                    //Getting json
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    downloadItem.title = jsonObject.getString("title");
                    downloadItem.bookName = jsonObject.getString("book");
                    downloadItem.url = jsonObject.getString("link");
                    downloadItem.fileName = jsonObject.getString("fname");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                bookList.add(downloadItem);
            }
        } catch (Exception e)
        {

        }

        // Each load binds a new adapter rather than updating the old one.
        adapter = new DownloadAdapter(bookList,this);
        recyclerView.a(adapter);
        // Ends the swipe spinner for the first load and for every refresh.
        swipeRefresh.a(false);
        progressDialog.dismiss();
    }

    /**
     * Stores the name with commit, which writes synchronously, so it is saved before the restart.
     * It then applies the font with the application context, opens FontChangeActivity and finishes
     * this screen.
     */
    public void changeFont(String font)
    {
        prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Font",font);
        editor.commit();

        c.c.b.b.a_2.a(getApplicationContext(),"SERIF",font);

        Intent i = new Intent(BookListActivity.this, FontChangeActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * Relies on onCreate having set prefs first, and does nothing when "Font" is absent.
     */
    public void applySavedFont()
    {
        if (prefs.contains("Font"))
        {
            String font = prefs.getString("Font",null);
            c.c.b.b.a_2.a(getApplicationContext(),"SERIF",font);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.option_menu_src, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Toggle: with no stored value the choice is "unicode.ttf", "zawgyi.ttf" gives
        // "unicode.ttf", and any other stored name, such as "unicode.ttf", gives "zawgyi.ttf".
        if (item.getItemId() == R.id.font)
        {
            // This read comes before the contains check. When the key is absent the value is null,
            // but only the else branch runs then, so it is never used.
            String font = prefs.getString("Font",null);
            if (prefs.contains("Font"))
            {
                if (!font.equals("zawgyi.ttf"))
                {
                    changeFont("zawgyi.ttf");
                } else {
                    changeFont("unicode.ttf");
                }
            } else changeFont("unicode.ttf");
        }
        return super.onOptionsItemSelected(item);
    }
}
