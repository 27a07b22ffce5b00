/*
 * Downloads the PDF named by the "value" extra, relative to App's BASEURL, and writes it into the
 * app cache as certificate.pdf. It then renders every page into a bitmap and stacks each bitmap as
 * an ImageView in pdfPages. onCreate binds the views and starts load, and a tap on the state view
 * calls load again as a retry. The subscriber's _onNext writes the whole body and renders it, and
 * only then switches to the content state. Any IOException on the way goes to onError, which shows
 * the error state.
 */
package com.selvelio.rsapp_android.activity.main;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.base.App;
import com.selvelio.rsapp_android.base.BaseActivity;
import com.selvelio.rsapp_android.bean.BaseSubscriber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Shows a certificate: fetches the PDF file at the server path "value" and draws each of its
 * pages with the framework's PdfRenderer, one picture a page.
 */
public class PDFActivity extends BaseActivity {
    TextView mTitle;
    MultiStateView multiStateView;
    LinearLayout pdfPages;

    /**
     * Cache file reused by each load; every successful download overwrites it before it is
     * rendered.
     */
    File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        ButterKnife.bind(this);
        mTitle.setText(getIntent().getStringExtra("title"));
        file = new File(getCacheDir(), "certificate.pdf");
        multiStateView.setOnClickListener(v -> load());
        load();
    }

    private void load() {
        App.getInstance().rsApiWrapper.netImage(App.getInstance().BASEURL + getIntent().getStringExtra("value"))
                .subscribe(new BaseSubscriber<ResponseBody>(this) {
                    @Override
                    public void _onNext(ResponseBody body) {
                        super._onNext(body);
                        // showPages runs inside the try, after the whole body has been written
                        // through the unbuffered FileOutputStream, so the renderer opens the
                        // complete file.
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            out.write(body.bytes());
                            showPages(file);
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                        } catch (IOException e) {
                            // Sends write or render failures down the same error path as network
                            // failures, so they also end in the error state.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    }
                });
    }

    private void showPages(File pdf) throws IOException {
        // Clears the pages of an earlier load so that a retry does not append a second copy.
        pdfPages.removeAllViews();
        // PdfRenderer allows only one open page at a time, so the inner try-with-resources closes
        // each page before the next one is opened.
        try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY))) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // The bitmap is twice the page size in points. For example, a 595 x 842 page
                    // gives a 1190 x 1684 bitmap, which is 8,015,840 bytes at 4 bytes per
                    // ARGB_8888 pixel. With a null clip and transform, the page is scaled to fill
                    // it.
                    Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
                    // Rendering draws only the page content over the bitmap, so the white fill
                    // gives the page a paper background instead of transparency.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(this);
                    // Lets the ImageView take the bitmap's aspect ratio, so each page keeps its
                    // proportions at the column's width.
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pdfPages.addView(image);
                }
            }
        }
    }

    void back() {
        finish();
    }
}
