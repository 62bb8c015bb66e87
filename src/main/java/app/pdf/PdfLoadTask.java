/*
 * Downloads the document at a URL on a background thread and hands the open stream to a PDFView. A
 * response other than HTTP 200 or an IOException yields null. The main thread then shows a toast
 * for null or otherwise loads the stream into the view.
 */
package app.pdf;

import android.os.AsyncTask;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PdfLoadTask extends AsyncTask<String, Void, InputStream> {

    public PDFView pdfView;

    public PdfLoadTask(PDFView pdfView) {
        this.pdfView = pdfView;
    }

    @Override
    public InputStream doInBackground(String... strings) {
        InputStream inputStream = null;
        try {
            // Only strings[0] is used, so execute must be called with at least one URL.
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(strings[0]).openConnection();
            // A response other than HTTP 200 closes the connection and leaves the stream null.
            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                inputStream = new BufferedInputStream(urlConnection.getInputStream());
            } else {
                urlConnection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
        return inputStream;
    }

    @Override
    public void onPostExecute(InputStream inputStream) {
        // This runs on the main thread. A null stream means the fetch failed, so an error is shown
        // instead.
        if (inputStream == null) {
            Toast.makeText(pdfView.getContext(), "Failed to load Url", Toast.LENGTH_SHORT).show();
            return;
        }
        pdfView.fromStream(inputStream).load();

    }
}
