/*
 * Robolectric shadow for PdfRenderer and its Page. The constructor reads the given descriptor to
 * its end, refuses input that lacks the PDF header, and keeps a page count taken from the text,
 * which getPageCount returns. openPage builds a Page whose constructor ShadowPage replaces with an
 * empty body. Every page then reports one fixed size, and render and close leave the caller's
 * bitmap untouched.
 */
package com.selvelio.rsapp_android.jiuye;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Plain stand-in for the framework's PDF renderer, which has no native library under Robolectric:
 * it counts the pages of the file and draws nothing.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @RealObject
    PdfRenderer real;
    private int pages;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        FileInputStream in = new FileInputStream(input.getFileDescriptor());
        byte[] buffer = new byte[8192];
        // Reads in chunks of up to 8192 bytes until read gives 0 or -1, so the whole file is in
        // memory before any check runs.
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        // ISO-8859-1 maps every byte to exactly one char, so any byte sequence decodes and binary
        // streams in the file cannot break the marker search below.
        String text = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IOException("not a PDF file");
        }
        // Counts the literal "/Type/Page/" occurrences. Split with limit -1 keeps trailing empty
        // pieces, so "a/Type/Page/b/Type/Page/" gives three pieces and two pages. "/Type/Pages"
        // does not match, and neither does a spaced form such as "/Type /Page", which counts as
        // zero.
        pages = text.split("/Type/Page/", -1).length - 1;
    }

    @Implementation
    protected int getPageCount() {
        return pages;
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // The real renderer is passed as the enclosing instance. With ShadowPage active, the Page
        // constructor runs the shadow's empty body, so no native page is opened.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        /**
         * Every page has this same width and height, whatever its index or the file.
         */
        @Implementation
        protected int getWidth() {
            return 595;
        }

        @Implementation
        protected int getHeight() {
            return 842;
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        }

        @Implementation
        protected void close() {
        }
    }
}
