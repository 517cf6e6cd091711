// Stand-in for the ameriod PDF viewer view, a renderer: it shows the name of the file it is given
// instead of drawing its pages.
package me.ameriod.lib.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.File;

public class PdfViewerView extends TextView {
    public PdfViewerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPdf(File file) {
        setText(file.getName());
    }
}
