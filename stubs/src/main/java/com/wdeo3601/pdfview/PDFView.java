// Stand-in for the pdf-view library's PDFView (com.wdeo3601.pdfview), which no registry serves: a
// pager of PDF pages. showPdfFromUrl downloads the file into the cache directory and renders each
// page with Android's PdfRenderer as it comes into view.
package com.wdeo3601.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PDFView extends ViewPager {
    private static final String TAG = "PDFView";
    private PdfRenderer mRenderer;
    private ParcelFileDescriptor mDescriptor;
    private String mUrl;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showPdfFromUrl(String url) {
        mUrl = url;
        File file = new File(getContext().getCacheDir(), "pdfview_" + Integer.toHexString(url.hashCode()) + ".pdf");
        new Thread(() -> {
            try {
                if (!file.exists() || file.length() == 0) {
                    download(url, file);
                }
                post(() -> {
                    if (url.equals(mUrl)) {
                        open(file);
                    }
                });
            } catch (IOException e) {
                Log.w(TAG, "cannot load " + url, e);
                file.delete();
            }
        }, TAG).start();
    }

    private static void download(String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        File part = new File(file.getPath() + ".part");
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
        if (!part.renameTo(file)) {
            throw new IOException("cannot keep " + file);
        }
    }

    private void open(File file) {
        close();
        try {
            mDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            mRenderer = new PdfRenderer(mDescriptor);
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "cannot open " + file, e);
            file.delete();
            close();
            return;
        }
        setAdapter(new PageAdapter(mRenderer));
    }

    private void close() {
        setAdapter(null);
        if (mRenderer != null) {
            mRenderer.close();
            mRenderer = null;
        }
        if (mDescriptor != null) {
            try {
                mDescriptor.close();
            } catch (IOException ignored) {
                // Nothing more to release.
            }
            mDescriptor = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        close();
        super.onDetachedFromWindow();
    }

    private final class PageAdapter extends PagerAdapter {
        private final PdfRenderer renderer;

        PageAdapter(PdfRenderer renderer) {
            this.renderer = renderer;
        }

        @Override
        public int getCount() {
            return renderer.getPageCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setBackgroundColor(Color.WHITE);
            // Pages may be built before the first layout; the screen width stands in until then.
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            // Only one page may be open at a time in a PdfRenderer.
            synchronized (renderer) {
                PdfRenderer.Page page = renderer.openPage(position);
                int height = Math.max(1, width * page.getHeight() / Math.max(page.getWidth(), 1));
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();
                image.setImageBitmap(bitmap);
            }
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
