/*
 * Shows a PDF from the app's assets in a PDFView, under a toolbar that serves as the action bar.
 */
package com.cylazo.Activities;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;
import com.cylazo.R;

import androidx.appcompat.app.AppCompatActivity;


public class HowTousePdf extends AppCompatActivity {
    public PDFView pdfView;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_touse_pdf);
        toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        pdfView=findViewById(R.id.pdfid);
        // An exception thrown by these calls is only logged, and the screen stays open.
        try{
        pdfView.fromAsset("presentation2cv.pdf").load();
        }catch (Exception e){
            Log.e("112233",e.toString());
        }
    }
}
