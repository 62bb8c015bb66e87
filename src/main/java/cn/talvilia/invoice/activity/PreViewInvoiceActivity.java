/*
 * Displays one invoice given by the "url" extra and picks a viewer from the string itself. A URL
 * containing ".pdf" goes to the PDF view through PdfLoadTask. An "http" prefix is loaded by Glide
 * into the image view. Anything else is decoded as a local file path into a bitmap. Only the
 * chosen view is made visible.
 */
package cn.talvilia.invoice.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.databinding.ActivityPreViewInvoiceBinding;

import app.pdf.PdfLoadTask;

import cn.talvilia.common.BaseActivity;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.R;

import com.bumptech.glide.request.RequestOptions;

public class PreViewInvoiceActivity extends BaseActivity {

    public ActivityPreViewInvoiceBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, cn.talvilia.luckypower.R.layout.activity_pre_view_invoice);
        binding.setTitle(getString(R.string.button_preview));
        String url = getIntent().getStringExtra("url");

        // This is a substring test, not a suffix test, so "a.pdf?x=1" and a local path like
        // "/x/b.pdf" both take the PDF branch.
        if (url.contains(".pdf")) {
            binding.pdfView.setVisibility(View.VISIBLE);
            try {
                new PdfLoadTask(binding.pdfView).execute(url);
            } catch (Exception e) {
                // An exception thrown while starting the task becomes a short toast with its text
                // instead of ending the activity.
                Toast.makeText(this, "Failed to load Url :" + e, Toast.LENGTH_SHORT).show();
            }

        } else {
            if (url.startsWith("http")) {
                binding.invoiceImage.setVisibility(View.VISIBLE);
                Glide.with(this).applyDefaultRequestOptions(new RequestOptions()).load(url).into(binding.invoiceImage);
            } else {
                // Non-http strings are read as file paths, and the decoded Bitmap, not the path,
                // is handed to Glide.
                Bitmap bitmap = BitmapFactory.decodeFile(url);
                binding.invoiceImage.setVisibility(View.VISIBLE);
                Glide.with(this).load(bitmap).into(binding.invoiceImage);
            }

        }

    }
}
