/*
 * Shows one saved page image, picked by the file name in the "book" extra, by decoding it straight
 * from the hidden folder inside the app's external downloads directory and putting the bitmap in
 * the page view.
 */
package com.obvenix.apk;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import java.io.File;

/**
 * Shows a downloaded book, a comic page saved as an image, full width in a vertical scroll. The
 * "book" extra names the file in the folder DownloadTask writes to.
 */
public class ReadActivity extends androidx.appcompat.app.t {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);

        File book = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS+"/.MyanmarToon").getPath() +
                File.separator + getIntent().getStringExtra("book"));
        ImageView page = findViewById(R.id.page);
        // decodeFile returns null when the file is missing or can't be decoded, and the view then
        // shows nothing rather than failing.
        page.setImageBitmap(BitmapFactory.decodeFile(book.getPath()));
    }
}
