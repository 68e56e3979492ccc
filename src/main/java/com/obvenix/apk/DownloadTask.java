package com.obvenix.apk;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.PowerManager;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one file in the background while the wake lock and progress dialog are held; a null
 * result means success, a string is the error text.
 */
class DownloadTask extends AsyncTask {
    final DownloadAdapter adapter;
    private Context context;
    private PowerManager.WakeLock wakeLock;


    @Override
    protected Object doInBackground(Object[] params)
    {
        HttpURLConnection connection = null;
        File file = null;
        FileOutputStream out = null;
        InputStream input = null;
        try {
            // params[0] is the URL; callers pass a String array, which this cast requires.
            URL url = new URL(((String[]) params)[0]);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();
            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage();
            // this will be useful to display download percentage
            // might be -1: server did not report the length
            int fileLength = connection.getContentLength();
            // download the file
            input = connection.getInputStream();
            // The name comes from adapter.fileName, so it must be set before execute(); an
            // existing file with that name is overwritten.
            file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS+"/.MyanmarToon").getPath()+File.separator+adapter.fileName);
            out = new FileOutputStream(file);
            byte data[] = new byte[4096];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                // stop if the task was cancelled
                if (isCancelled()) {
                    input.close();
                    // The partial file stays on disk; the finally block still closes the output
                    // stream.
                    return null;
                }
                total += count;
                // publishing the progress....
                if (fileLength > 0) // only if total length is known
                    publishProgress(new Integer[]{(int) (total * 100 / fileLength)});
                out.write(data, 0, count);
            }
        } catch (Exception e) {
            // A partly written file is deleted, so the row does not count as downloaded. The
            // exception's string form becomes the result, which onPostExecute shows in an error
            // toast.
            if (out != null)
                file.delete();
            return e.toString();
        } finally {
            // Both streams are closed on every path; an IOException while closing is ignored.
            try {
                if (out != null)
                    out.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }
            if (connection != null)
                connection.disconnect();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object result)
    {
        // The wake lock taken in onPreExecute is released here on both success and error.
        wakeLock.release();
        adapter.progressDialog.dismiss();
        if (result != null)
            Toast.makeText(context,"error: " + result, Toast.LENGTH_LONG).show();
        else {
            Intent intent = new Intent(context,ReadActivity.class);
            intent.putExtra("book",adapter.selectedBook);
            context.startActivity(intent);
            // Each successful download builds a new ad request and interstitial, replacing the
            // adapter's previous ones.
            adapter.adRequest = new com.google.android.gms.ads.f().a();
            adapter.interstitialAd = new com.google.android.gms.ads.k(context);
            adapter.interstitialAd.a(context.getString(R.string.in));
            adapter.interstitialAd.a(adapter.adRequest);
            adapter.interstitialAd.a(new AdLoadListener(this));
        }
    }

    @Override
    protected void onProgressUpdate(Object[] values)
    {
        super.onProgressUpdate(values);
        // if we get here, length is known, now set indeterminate to false
        adapter.progressDialog.setIndeterminate(false);
        adapter.progressDialog.setMax(100);
        adapter.progressDialog.setProgress(((Integer[])values)[0]);
    }

    public DownloadTask(DownloadAdapter downloadAdapter, Context context) {
        this.adapter = downloadAdapter;
        this.context = context;

    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        // keep the CPU awake while downloading
        PowerManager powerManager = ((PowerManager)context.getSystemService(Context.POWER_SERVICE));
        this.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, DownloadTask.class.getName());
        // The lock has no timeout; onPostExecute releases it.
        this.wakeLock.acquire();
        adapter.progressDialog.show();
        this.adapter.progressDialog.setCancelable(false);
    }
}
