package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Stand-in for the barteksc PDF viewer (a renderer, not served): it opens the PDF from the assets
 * and draws nothing.
 */
public class PDFView extends View {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    /**
     * Names the document to show; load() opens it.
     */
    public class Configurator {
        public final String assetName;

        public Configurator(String assetName) {
            this.assetName = assetName;
        }

        /**
         * A missing asset fails with an UncheckedIOException.
         */
        public void load() {
            try (InputStream in = getContext().getAssets().open(assetName)) {
                // opened and closed: nothing is drawn
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
