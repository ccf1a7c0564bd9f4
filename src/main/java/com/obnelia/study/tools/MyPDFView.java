package com.obnelia.study.tools;

import android.content.Context;
import android.util.AttributeSet;

import com.wdeo3601.pdfview.PDFView;

/**
 * The document view of the document-homework screens: the library's PDFView (pages in a pager,
 * loaded from a URL with showPdfFromUrl).
 */
public class MyPDFView extends PDFView {

    public MyPDFView(Context context) {
        super(context);
    }

    public MyPDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
