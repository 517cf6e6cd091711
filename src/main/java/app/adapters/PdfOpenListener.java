package app.adapters;

import android.content.Intent;
import android.view.View;

import app.pdf.AppState;
import app.model.CvFile;
import app.ui.util.ViewUtils;

import com.cylazo.Activities.PdfViewer;

public class PdfOpenListener implements View.OnClickListener
{
    public final CvAdapter adapter;
    public final CvFile item;

    public PdfOpenListener(CvAdapter adapter, CvFile item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v)
    {
        // AppState is set before startActivity, so it already holds this row's file and the saved-list
        // flag when PdfViewer is launched.
        AppState.generatedPdf = item.file;
        AppState.openedFromSavedList = Boolean.TRUE;
        Intent intent = new Intent(adapter.context, PdfViewer.class);
        intent.putExtra("uripath",
                ViewUtils.newBuilderFrom("file://").append(item.path).toString());
        adapter.context.startActivity(intent);
    }
}
