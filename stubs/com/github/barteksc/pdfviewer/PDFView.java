// Stand-in for the barteksc PDF view, a renderer: it opens the asset it is given and shows its
// name instead of drawing its pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class PDFView extends TextView {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public final class Configurator {
        private final String assetName;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        /** Opens the asset, so that a missing one fails here as it would for the real view. */
        public void load() {
            try {
                getContext().getAssets().open(assetName).close();
            } catch (java.io.IOException e) {
                throw new IllegalStateException("Cannot open " + assetName, e);
            }
            setText(assetName);
        }
    }
}
